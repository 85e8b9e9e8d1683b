/*
 * Shows one article. `start` puts an `ArticleModel` in the intent under the key "article", and
 * `initViews` reads it back, sets its title in the top bar and fills the content view with the
 * text of the asset at its `filePath`.
 */
package pribedex.small.master.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import can.dkat.baobao.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import pribedex.small.master.base.BaseActivity;
import pribedex.small.master.entity.ArticleModel;
import pribedex.small.master.util.AssetReader;

/**
 * An article: its title in the top bar and the text of its asset file.
 */
public class ArticleDetailActivity extends BaseActivity {

    public static void start(Context context, ArticleModel article) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("article", article);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        // The intent must carry the "article" extra that `start` sets, since the title and path
        // are read from it. A path with no asset still opens, showing only the title, as
        // `ArticlesTest` checks.
        ArticleModel article = (ArticleModel) getIntent().getSerializableExtra("article");
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(article.title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.content)).setText(AssetReader.readAsset(article.filePath));
    }
}
