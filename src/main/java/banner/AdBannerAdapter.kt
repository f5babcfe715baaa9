package banner

import com.bumptech.glide.Glide
import com.melnorel.dxrepository.data.model.Ad
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** The pages of an ad banner (home top, market): each shows its ad's picture. */
class AdBannerAdapter : BannerImageAdapter<Ad>(emptyList()) {
    override fun onBindView(holder: BannerImageHolder, data: Ad, position: Int, size: Int) {
        Glide.with(holder.imageView).load(data.image).into(holder.imageView)
    }
}
