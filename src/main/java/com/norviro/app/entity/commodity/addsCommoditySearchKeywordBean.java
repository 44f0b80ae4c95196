package com.norviro.app.entity.commodity;

import java.util.List;

/**
 * result is a list of lists; either level may be null, so check both.
 */
public class addsCommoditySearchKeywordBean {
    private List<List<String>> result;

    public List<List<String>> getResult() {
        return result;
    }
}
