/*
 * Loads one sub-sight's detail and picture list for SubSceneryDetail. runInBackground sends one
 * shared query string to the info and image endpoints and stores the parsed beans in the
 * activity's details and picList fields. onFinished reads those fields, so it must come after
 * runInBackground. It fills the title, summary and main image, then inflates one image row per
 * picture into the container.
 */
package com.dalvevan.springcity.activity.more;

import android.view.View;
import android.widget.ImageView;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.sub_scenery.detail.SubSceneryDetails;
import com.dalvevan.springcity.model.sub_scenery.pic_list.Pic;
import com.dalvevan.springcity.model.sub_scenery.pic_list.Sub_Scenery_PicList;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.ImageLoader;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.youhua.callback.BackgroundWork;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.List;

final class DetailCallback implements BackgroundWork {
    final SubSceneryDetail detail;

    DetailCallback(SubSceneryDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void runInBackground() {
        // Both URLs share these params, so the two requests always ask about the same sight id.
        // The one-argument URLEncoder.encode uses the platform's default charset.
        String params = new StringBuilder("cid=").append(AppConfig.defaultAreaId)
                .append("&sid=").append(AppConfig.defaultCityId).append("&cname=")
                .append(URLEncoder.encode(AppConfig.defaultCity)).append("&id=")
                .append(detail.id).toString();
        String url = new StringBuilder(String.valueOf(UrlConfig.sightSubInfoUrl))
                .append(params).toString();
        String urlImg = new StringBuilder(String.valueOf(UrlConfig.sightSubImageUrl))
                .append(params).toString();
        String responseImg = HttpUtils.fetchContent(urlImg);
        String responseDetail = HttpUtils.fetchContent(url);

        // 将url返回的json数据，解析成为实体bean
        detail.details = JsonUtils.fromJson(responseDetail,
                SubSceneryDetails.class);
        detail.picList = JsonUtils.fromJson(responseImg,
                Sub_Scenery_PicList.class);
    }

    @Override
    public final void onFinished() {
        // populate views
        if (detail.details != null) {
            //长文摘要
            detail.memo = detail.details.getMemo();
            // The summary is also kept in detail.memo, because SubSceneryDetail passes that field
            // to VoicePlayer as the text to speak.
            detail.titleView.setText(detail.details.getSub_name());
            detail.summaryView.setText(detail.memo);
            new ImageLoader().loadImageSized(detail.details.getDef_pic(), detail.detailImage,
                    250, 150);
        }
        // Each null or empty check leaves the container as it was, so a missing picture list shows
        // only the summary part.
        if (detail.picList != null) {
            List<Pic> picList = detail.picList.getDataInfo();
            if (picList != null && picList.size() > 0) {
                for (int i = 0; i < picList.size(); i++) {
                    View picView = detail.getLayoutInflater().inflate(
                            R.layout.sub_scenery_img_item, null);
                    ImageView imgItem = (ImageView) picView
                            .findViewById(R.id.imgItem);
                    // As in CounselParser, each picture URL is the list's image server prefix
                    // followed by the picture's path.
                    String url = new StringBuilder(
                            String.valueOf(detail.picList.getImgserver())).append(
                            picList.get(i).getPic()).toString();
                    System.out.println("url detail->" + url);
                    new ImageLoader().loadImageSized(url, imgItem, 250,
                            120);
                    // Rows are appended after whatever the container already holds.
                    detail.container.addView(picView);
                }
            }
        }
    }
}
