/*
 * Edits one LogModel entry. The "type" extra chooses between creating a record (0) and updating an
 * existing one by id (1). The user types text and may attach one image, picked through
 * MediaPickContract after a permission request. Saving writes the content, image path and current
 * day through LitePal and closes the screen. Banner ads come from AdActivity's showAdsIfDue.
 */
package pribedex.small.master.activty;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import can.dkat.baobao.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickContract;
import com.quexin.pickmedialib.MediaPickRequest;
import com.quexin.pickmedialib.MediaPickResult;

import java.text.SimpleDateFormat;

import org.litepal.LitePal;

import pribedex.small.master.ad.AdActivity;
import pribedex.small.master.entity.LogModel;
import pribedex.small.master.util.PermissionHelper;

public class LogActivity extends AdActivity {
    /**
     * Column-to-value map passed to LitePal.update in edit mode, keyed by the columns "content",
     * "date" and "img".
     */
    private ContentValues updateValues = new ContentValues();
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.content)
    EditText et_content;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * 0 creates a new entry and 1 edits editModel; the value is read from the "type" extra.
     */
    private int mode;
    private int editId;
    private String imagePath;
    private String content;
    private LogModel editModel;
    private ActivityResultLauncher<MediaPickRequest> pickMediaLauncher;

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View v) {
        saveLog();
    }

    /**
     * Only results for request code 1, the code set in onAddImageClick, are used. With a max count
     * of 1, the first item's path becomes the entry image and is previewed.
     */
    private void onPickResult(MediaPickResult result) {
        if (result.isPicked() && result.getRequestCode() == 1) {
            imagePath = result.getResultData().get(0).getPath();
            Glide.with(currentActivity)
                    .load(imagePath)
                    .into(img);
        }
    }

    /**
     * The picker opens only after the permission callback reports the grant.
     */
    private void onAddImageClick(View v) {
        PermissionHelper.requestPermissions(
                currentActivity,
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        MediaPickRequest parameter = new MediaPickRequest();
                        parameter.pickImage();
                        parameter.setMaxCount(1);
                        parameter.setRequestCode(1);
                        pickMediaLauncher.launch(parameter);
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Whitespace-only text is rejected with a tip and the screen stays open. Both modes stamp the
     * date with the pattern yyyy/MM/dd. In edit mode the image path stays the old one unless a new
     * image was picked, and the update targets editId.
     */
    private void saveLog() {
        content = et_content.getText().toString();
        if (!content.trim().isEmpty()) {
            if (mode == 0) {
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                String date = format.format(System.currentTimeMillis());
                LogModel model = new LogModel();
                model.setImg(imagePath);
                model.setDate(date);
                model.setContent(content);
                model.save();
            } else {
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                String date = format.format(System.currentTimeMillis());
                updateValues.put("content", content);
                updateValues.put("date", date);
                updateValues.put("img", imagePath);
                LitePal.update(LogModel.class, updateValues, editId);
            }
            finish();
        } else {
            showTip(topbar, "请输入内容！");
        }
    }

    /**
     * Type 1 needs a non-null model, since initViews reads its id; the model travels as a
     * Serializable extra.
     */
    public static void start(Context context, LogModel editModel, int type) {
        Intent intent = new Intent(context, LogActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("model", editModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("记下这一刻");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));
        topbar.addRightImageButton(R.mipmap.save_top_icon, R.id.topbar_right_btn).setOnClickListener(v -> onSaveClick(v));
        mode = getIntent().getIntExtra("type", 0);
        editModel = (LogModel) getIntent().getSerializableExtra("model");
        // Edit mode fills in the text and image from the passed model.
        if (mode == 1) {
            editId = editModel.getId();
            et_content.setText(editModel.getContent());
            imagePath = editModel.getImg();
            Glide.with(currentActivity)
                    .load(imagePath)
                    .into(img);
        }
        pickMediaLauncher = registerForActivityResult(new MediaPickContract(), result -> onPickResult(result));
        add.setOnClickListener(v -> onAddImageClick(v));
        // The header shows when the screen was opened, to the second; the stored date is computed
        // again at save time.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss");
        String date = format.format(System.currentTimeMillis());
        time.setText(date);
        showAdsIfDue(bannerView, findViewById(R.id.bannerView2));
    }
}
