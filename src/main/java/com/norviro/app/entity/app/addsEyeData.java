package com.norviro.app.entity.app;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class addsEyeData {
}
