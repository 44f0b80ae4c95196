package com.me.iwf.photopicker;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Replaces the PhotoPicker library's picker screen: a grid of the device's images (newest first,
 * GIFs only when asked) with an optional camera tile. Tapping toggles a photo (with a count of 1
 * the tapped photo is returned at once); "完成" returns the chosen photos as file paths under
 * PhotoPicker.KEY_SELECTED_PHOTOS (gallery images are copied into the cache first).
 */
public class PhotoPickerActivity extends Activity {

    private static final int REQUEST_CAMERA = 1;

    private int maxCount;
    private boolean showCamera;
    private boolean showGif;
    private boolean previewEnabled;
    private final List<Uri> images = new ArrayList<>();
    private final List<Uri> selected = new ArrayList<>();
    private GridAdapter adapter;
    private TextView done;
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxCount = Math.max(1, intent.getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9));
        showCamera = intent.getBooleanExtra(PhotoPicker.EXTRA_SHOW_CAMERA, true);
        showGif = intent.getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false);
        previewEnabled = intent.getBooleanExtra(PhotoPicker.EXTRA_PREVIEW_ENABLED, true);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xff333333);
        int pad = dp(12);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = barText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        bar.addView(cancel);
        TextView title = barText("选择图片");
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        done = barText("");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelection();
            }
        });
        bar.addView(done);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(dp(2));
        grid.setVerticalSpacing(dp(2));
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onGridClick(position);
            }
        });
        grid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Uri image = adapter.getItem(position);
                if (!previewEnabled || image == null) {
                    return false;
                }
                ArrayList<String> one = new ArrayList<>();
                one.add(image.toString());
                PhotoPreview.builder().setPhotos(one).setShowDeleteButton(false).start(PhotoPickerActivity.this);
                return true;
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateDone();
        loadImages();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private TextView barText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    private void updateDone() {
        done.setText("完成(" + selected.size() + "/" + maxCount + ")");
    }

    /** Reads the device's images off the main thread. */
    private void loadImages() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Uri> found = new ArrayList<>();
                String selection = showGif ? null : MediaStore.Images.Media.MIME_TYPE + "!=?";
                String[] args = showGif ? null : new String[]{"image/gif"};
                try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media._ID}, selection, args,
                        MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                    while (cursor != null && cursor.moveToNext()) {
                        found.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
                    }
                } catch (SecurityException e) {
                    found.clear();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        images.clear();
                        images.addAll(found);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    private void onGridClick(int position) {
        Uri image = adapter.getItem(position);
        if (image == null) {
            openCamera();
            return;
        }
        if (maxCount == 1) {
            selected.clear();
            selected.add(image);
            returnSelection();
            return;
        }
        if (selected.contains(image)) {
            selected.remove(image);
        } else if (selected.size() < maxCount) {
            selected.add(image);
        } else {
            Toast.makeText(this, "最多只能选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
        }
        updateDone();
        adapter.notifyDataSetChanged();
    }

    private void openCamera() {
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(capture, REQUEST_CAMERA);
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraFile != null && cameraFile.exists()) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(cameraFile.getAbsolutePath());
            finishWith(paths);
        }
    }

    /** Copies the chosen images into the cache and returns their paths. */
    private void returnSelection() {
        ArrayList<String> paths = new ArrayList<>();
        for (Uri image : selected) {
            // Unlike the library, which returns the images' own file paths, each chosen image is
            // copied into the cache first. A copy that fails is left out, so fewer paths than
            // chosen can come back.
            File copy = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + paths.size() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(image);
                 OutputStream out = new FileOutputStream(copy)) {
                if (in == null) {
                    continue;
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                paths.add(copy.getAbsolutePath());
            } catch (Exception e) {
                copy.delete();
            }
        }
        finishWith(paths);
    }

    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size() + (showCamera ? 1 : 0);
        }

        /** The image at this grid position, or null for the camera tile. */
        @Override
        public Uri getItem(int position) {
            if (showCamera) {
                return position == 0 ? null : images.get(position - 1);
            }
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = new FrameLayout(PhotoPickerActivity.this);
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : dp(120);
            cell.setLayoutParams(new AbsListViewParams(size));
            Uri image = getItem(position);
            if (image == null) {
                TextView camera = new TextView(PhotoPickerActivity.this);
                camera.setText("拍照");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(0xff666666);
                camera.setTextColor(Color.WHITE);
                cell.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return cell;
            }
            ImageView photo = new ImageView(PhotoPickerActivity.this);
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(PhotoPickerActivity.this).load(image).into(photo);
            cell.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int index = selected.indexOf(image);
            if (index >= 0) {
                TextView mark = new TextView(PhotoPickerActivity.this);
                mark.setText(String.valueOf(index + 1));
                mark.setGravity(Gravity.CENTER);
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0xaa2aa0ff);
                cell.addView(mark, new FrameLayout.LayoutParams(dp(22), dp(22), Gravity.END | Gravity.TOP));
            }
            return cell;
        }
    }

    private static class AbsListViewParams extends android.widget.AbsListView.LayoutParams {
        AbsListViewParams(int size) {
            super(ViewGroup.LayoutParams.MATCH_PARENT, size);
        }
    }
}
