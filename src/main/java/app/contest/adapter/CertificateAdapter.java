/*
 * Each bind loads the certificate URL into the cell's image with Glide and sets the name. No child
 * clicks are registered, so taps reach only the base adapter's item listener.
 */
package app.contest.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.contest.bean.CertificateListBean;

import java.util.List;

/**
 * Certificate grid cell: picture and name.
 */
public class CertificateAdapter extends BaseQuickAdapter<CertificateListBean.RowsDTO, BaseViewHolder> {

    public CertificateAdapter(List<CertificateListBean.RowsDTO> data) {
        super(R.layout.item_certificate_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateListBean.RowsDTO item) {
        ImageView iv = helper.getView(R.id.iv);
        Glide.with(mContext).load(item.getCertUrl()).into(iv);
        helper.setText(R.id.tv, item.getName());
    }
}
