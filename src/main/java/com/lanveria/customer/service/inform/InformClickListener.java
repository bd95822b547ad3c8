package com.lanveria.customer.service.inform;

import android.view.View;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.feedback.ReportRequest;
import com.lanveria.customer.service.utils.DeviceUtils;

import org.json.JSONArray;

class InformClickListener implements View.OnClickListener {
    final LanveriaKefuInformViewPagerFragment fragment;

    InformClickListener(LanveriaKefuInformViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The pick button and the preview image both open the picture picker.
        if (id == R.id.lanveria_kefu_id_pick_picture_btn || id == R.id.lanveria_kefu_id_picture_show) {
            fragment.pickPicture();
        } else if (id == R.id.lanveria_kefu_id_inform_submit) {
            ReportRequest informRequest = new ReportRequest();
            // In time mode the selected time is sent and the mid is empty. Otherwise the entered
            // id is sent and the data is empty, so only one of the two fields carries a value.
            if(DeviceUtils.isSpecialType(fragment.getActivity())) {
                informRequest.setReportMid("");
                informRequest.setReportData(fragment.timeItem.getText().toString());
            }else{
                informRequest.setReportMid(fragment.idItem.getText().toString());
                informRequest.setReportData("");
            }
            // The type code is derived from the label currently shown in the type row.
            informRequest.setReportType(InformType.fromLabel(fragment.typeItem.getInputView().getText().toString()).getValue());
            informRequest.setReportContent(fragment.contentEdit.getText().toString());
            informRequest.setReportPics(new JSONArray(fragment.selectedPics).toString());
            fragment.submit(informRequest);
        }
    }
}
