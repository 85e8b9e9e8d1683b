/* Stand-in for the pickmedialib contract, which no registry serves: opens the system's picker
 * (ACTION_GET_CONTENT) for the requested type and turns its answer into a MediaPickResult. */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class MediaPickContract extends ActivityResultContract<MediaPickRequest, MediaPickResult> {

    /**
     * The request last launched, whose code and max count the answer is read with.
     */
    private MediaPickRequest lastRequest = new MediaPickRequest();

    @Override
    public Intent createIntent(Context context, MediaPickRequest input) {
        lastRequest = input;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(input.getMimeType());
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (input.getMaxCount() > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public MediaPickResult parseResult(int resultCode, Intent intent) {
        List<MediaItem> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            int maxCount = lastRequest.getMaxCount();
            ClipData clipData = intent.getClipData();
            if (clipData != null && clipData.getItemCount() > 0) {
                for (int i = 0; i < clipData.getItemCount() && items.size() < maxCount; i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null) {
                        items.add(new MediaItem(uri.toString()));
                    }
                }
            } else if (intent.getData() != null) {
                items.add(new MediaItem(intent.getData().toString()));
            }
        }
        return new MediaPickResult(lastRequest.getRequestCode(), items);
    }
}
