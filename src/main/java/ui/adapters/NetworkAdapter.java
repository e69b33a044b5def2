package ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.udpvoip.vpn.R;

import java.util.List;

import org.json.JSONObject;

import common.EncodedStrings;

public class NetworkAdapter extends ArrayAdapter {
    public Context context;
    public List<JSONObject> networks;

    public NetworkAdapter(Context context, List<JSONObject> list) {
        super(context, R.layout.network_item, list);
        this.networks = list;
        this.context = context;
    }

    // Builds a row and picks its icon from keywords found in the network's entry.
    public View buildView(int position, ViewGroup viewGroup) {
        int i10;
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.network_item, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(R.id.network_textview);
        TextView textView2 = (TextView) inflate.findViewById(R.id.networks);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.network_icon);
        try {
            JSONObject jSONObject = this.networks.get(position);
            textView.setText(jSONObject.getString(EncodedStrings.decode("cIV8Sg==\n", "PuQRL6w1tBw=\n")));
            textView2.setText(jSONObject.getString(EncodedStrings.decode("8Yo/7g==\n", "uORZgf4Cz7A=\n")));
            String lowerCase = jSONObject.getString(EncodedStrings.decode("sF5Clg==\n", "/j8v80cb6uo=\n")).toLowerCase();
            if (lowerCase.contains(EncodedStrings.decode("+zNf0A==\n", "n1IrscAMmVo=\n"))) {
                i10 = R.drawable.ic_wifi;
            } else if (lowerCase.contains(EncodedStrings.decode("Qv74UWv317w=\n", "J4qRIgqbtsg=\n"))) {
                i10 = R.drawable.ic_etisalat;
            } else if (lowerCase.contains(EncodedStrings.decode("Zbc=\n", "AcKiKQCa3rU=\n"))) {
                i10 = R.drawable.ic_du;
            } else if (lowerCase.contains(EncodedStrings.decode("wkGDYg==\n", "uCDqDDK6z3I=\n"))) {
                i10 = 2131231270;
            } else if (lowerCase.contains(EncodedStrings.decode("QzbB\n", "MEKiYitJBkc=\n"))) {
                i10 = R.drawable.ic_stc;
            } else if (lowerCase.contains(EncodedStrings.decode("4EzVP2J/\n", "jSO3Vg4GUIo=\n"))) {
                i10 = R.drawable.ic_mobily;
            } else if (lowerCase.contains(EncodedStrings.decode("9iSsneIO6Q==\n", "gE3a8oBrjL0=\n"))
                    || lowerCase.contains(EncodedStrings.decode("3+sRGYHA\n", "qYJnduOlDlU=\n"))) {
                i10 = 2131231263;
            } else if (lowerCase.contains(EncodedStrings.decode("6w0SiqAhG5M=\n", "nWJ268ZOdfY=\n"))) {
                i10 = 2131231264;
            } else if (lowerCase.contains(EncodedStrings.decode("0LCklyegyw==\n", "v9/W8kPPpGU=\n"))) {
                i10 = 2131231212;
            } else if (lowerCase.contains(EncodedStrings.decode("+pi3qvLd0s8=\n", "nvDe2JO8tbo=\n"))) {
                i10 = R.drawable.ic_dhiraagu;
            } else if (lowerCase.contains(EncodedStrings.decode("qxiee84a\n", "x338Grx7FUs=\n"))) {
                i10 = R.drawable.ic_lebera;
            } else if (lowerCase.contains(EncodedStrings.decode("SCZ1\n", "Ik8a2D1x940=\n"))) {
                i10 = 2131231183;
            } else if (lowerCase.contains(EncodedStrings.decode("X9b92g==\n", "Lbmfs+I+He8=\n"))) {
                i10 = R.drawable.ic_robi;
            } else if (lowerCase.contains(EncodedStrings.decode("Gx+IXWRA\n", "enb6KQEsFR4=\n"))) {
                i10 = 2131231121;
            } else if (lowerCase.contains(EncodedStrings.decode("0mGIPA==\n", "tgjvVaz1ack=\n"))) {
                i10 = 2131231146;
            } else if (lowerCase.contains(EncodedStrings.decode("RlSgVRkCiQ==\n", "NSDBJ3F3648=\n"))) {
                i10 = R.drawable.ic_starhub;
            } else if (lowerCase.contains(EncodedStrings.decode("B+iynYES\n", "boXT+uh8EB0=\n"))) {
                i10 = R.drawable.ic_imagin;
            } else if (lowerCase.contains(EncodedStrings.decode("8PRPf1sb6aw=\n", "h5wuCyh6mdw=\n"))) {
                i10 = R.drawable.ic_whatsapp;
            } else if (lowerCase.contains(EncodedStrings.decode("tWry43paR9Q=\n", "0wuRhhg1KL8=\n"))) {
                i10 = R.drawable.ic_facebook;
            } else if (lowerCase.contains(EncodedStrings.decode("D4N7HCFHpg==\n", "e/QSaFUi1DU=\n"))) {
                i10 = R.drawable.ic_twitter;
            } else if (lowerCase.contains(EncodedStrings.decode("QzTN7RCerg==\n", "Olu4mWX8y3U=\n"))) {
                i10 = R.drawable.ic_youtube;
            } else if (lowerCase.contains(EncodedStrings.decode("IkQ6juk8\n", "VSFZ5ohIaTQ=\n"))) {
                i10 = R.drawable.ic_wechat;
            } else if (lowerCase.contains(EncodedStrings.decode("XBonhnvxyg==\n", "Mn9T4BeYso4=\n"))) {
                i10 = R.drawable.ic_netflix;
            } else if (lowerCase.contains(EncodedStrings.decode("vJ4xeclf\n", "yPdaDaY0oTU=\n"))) {
                i10 = R.drawable.ic_tiktok;
            } else if (lowerCase.contains(EncodedStrings.decode("soAAksg=\n", "0Oth4aBM4OQ=\n"))) {
                i10 = R.drawable.ic_bkash;
            } else if (lowerCase.contains(EncodedStrings.decode("vvgB5H8u\n", "2p1knhpc/4c=\n"))) {
                i10 = R.drawable.ic_deezer;
            } else if (lowerCase.contains(EncodedStrings.decode("aDsoNdAId+c=\n", "DU9BRrFkFpM=\n"))) {
                i10 = R.drawable.ic_etisalat;
            } else if (lowerCase.contains(EncodedStrings.decode("tJ7EiWfKDg==\n", "0uyt7AmuZ1I=\n"))) {
                i10 = R.drawable.ic_friendi;
            } else if (lowerCase.contains(EncodedStrings.decode("8jP/QE0M\n", "lVyQJyFpi/s=\n"))) {
                i10 = 2131231162;
            } else if (lowerCase.contains(EncodedStrings.decode("IpJm7MlgRpQtj2nk\n", "ReAHgawFKOQ=\n"))) {
                i10 = R.drawable.ic_grameenphone;
            } else if (lowerCase.contains(EncodedStrings.decode("mKyw\n", "8cHfn3G9kaU=\n"))) {
                i10 = R.drawable.ic_imo;
            } else if (lowerCase.contains(EncodedStrings.decode("nPitPQ8asK6Y\n", "9ZbeSW59ws8=\n"))) {
                i10 = R.drawable.ic_instagram;
            } else if (lowerCase.contains(EncodedStrings.decode("qMxBfAE=\n", "wq02C3hbnNQ=\n"))) {
                i10 = 2131231181;
            } else if (lowerCase.contains(EncodedStrings.decode("aAMtCg==\n", "AmJXcPmFDr4=\n"))) {
                i10 = R.drawable.ic_jazz;
            } else if (lowerCase.contains(EncodedStrings.decode("Gz2YyGj71b4E\n", "dljruwmVsts=\n"))) {
                i10 = R.drawable.ic_messanger;
            } else if (lowerCase.contains(EncodedStrings.decode("XpF4f+c+uw==\n", "M/4aFpNb1+k=\n"))) {
                i10 = R.drawable.ic_mobitel;
            } else if (lowerCase.contains(EncodedStrings.decode("pP//\n", "yYuRoSqd/9I=\n"))) {
                i10 = R.drawable.ic_mtn;
            } else if (lowerCase.contains(EncodedStrings.decode("FC5648WNWQ==\n", "e0MbjbHoNWE=\n"))) {
                i10 = R.drawable.ic_omantel;
            } else if (lowerCase.contains(EncodedStrings.decode("FXVavI0=\n", "cQc72+KsgOk=\n"))) {
                i10 = R.drawable.ic_drago;
            } else if (lowerCase.contains(EncodedStrings.decode("P5h+FA==\n", "T+0cc723ddg=\n"))) {
                i10 = 2131231220;
            } else if (lowerCase.contains(EncodedStrings.decode("vc+UW7TuoQ==\n", "zqb6PMCLzRM=\n"))) {
                i10 = R.drawable.ic_singtel;
            } else if (lowerCase.contains(EncodedStrings.decode("l6qP\n", "5N/h9EKwxL4=\n"))) {
                i10 = 2131231237;
            } else if (lowerCase.contains(EncodedStrings.decode("cxzejBfgiTs=\n", "B3my6XCS6FY=\n"))) {
                i10 = 2131231238;
            } else if (lowerCase.contains(EncodedStrings.decode("qg4YRAmg9w==\n", "3mt0IWfPhU4=\n"))) {
                i10 = R.drawable.ic_telenor;
            } else if (lowerCase.contains(EncodedStrings.decode("wPnhfdr9/nU=\n", "tJyNGK6ckh4=\n"))) {
                i10 = R.drawable.ic_teletalk;
            } else if (lowerCase.contains(EncodedStrings.decode("xFgrR6DK\n", "sjFZIMmkLlc=\n"))) {
                i10 = R.drawable.ic_virgin;
            } else if (lowerCase.contains(EncodedStrings.decode("BJAHng==\n", "cvlx/8JvoOU=\n"))) {
                i10 = 2131231261;
            } else if (lowerCase.contains(EncodedStrings.decode("WG8a+mMHtclPbxg=\n", "LgZsmzxswL4=\n"))) {
                i10 = R.drawable.ic_viva_kuwait;
            } else if (lowerCase.contains(EncodedStrings.decode("T2/u1Q==\n", "OAaIvL5RdAk=\n"))) {
                i10 = R.drawable.ic_wifi;
            } else if (lowerCase.contains(EncodedStrings.decode("3YervL61oR3BjLGj\n", "pOjezuHT03g=\n"))) {
                i10 = R.drawable.ic_your_freedom;
            } else if (lowerCase.contains(EncodedStrings.decode("d/0+\n", "DZhbmExZSck=\n"))) {
                i10 = R.drawable.ic_zee;
            } else if (lowerCase.contains(EncodedStrings.decode("z9YQUg==\n", "tbl+NSjHUpM=\n"))) {
                i10 = R.drawable.ic_zong;
            } else if (lowerCase.contains(EncodedStrings.decode("uRC6DHWOC7u1Gg==\n", "23HUaxnvZ9I=\n"))) {
                i10 = R.drawable.ic_banglalink;
            } else if (lowerCase.contains(EncodedStrings.decode("NOI=\n", "U5IjpQj4JA8=\n"))) {
                i10 = R.drawable.ic_gp;
            } else if (lowerCase.contains(EncodedStrings.decode("QjQR\n", "JkdlfAyolFQ=\n"))) {
                i10 = R.drawable.ic_dst;
            } else if (lowerCase.contains(EncodedStrings.decode("lXkJJaU=\n", "8hVmR8DoWZQ=\n"))) {
                i10 = 2131231160;
            } else if (lowerCase.contains(EncodedStrings.decode("IId4QWc=\n", "RusdOQ6Xw3g=\n"))) {
                i10 = R.drawable.ic_flexi;
            } else if (lowerCase.contains(EncodedStrings.decode("u95Nax8=\n", "3LMsAnPIlbM=\n"))) {
                i10 = R.drawable.ic_gmail;
            } else if (lowerCase.contains(EncodedStrings.decode("YMNDTYI=\n", "DKooKOecBEM=\n"))) {
                i10 = R.drawable.ic_likee;
            } else if (lowerCase.contains(EncodedStrings.decode("V6YI+sc=\n", "OclvlaOSiTQ=\n"))) {
                i10 = R.drawable.ic_nogod;
            } else if (lowerCase.contains(EncodedStrings.decode("CTZg3srnWawc\n", "eVoBp7mTNt4=\n"))) {
                i10 = 2131231217;
            } else if (lowerCase.contains(EncodedStrings.decode("sVh8ENPGzIin\n", "wSoTd6Gjv+E=\n"))) {
                i10 = R.drawable.ic_progresif;
            } else if (lowerCase.contains(EncodedStrings.decode("PBfeKYjHruQ=\n", "T3m/Weuvz5A=\n"))) {
                i10 = R.drawable.ic_snapchat;
            } else if (lowerCase.contains(EncodedStrings.decode("569MTX+A2w==\n", "lNstPxf1uSo=\n"))) {
                i10 = R.drawable.ic_starhub;
            } else if (lowerCase.contains(EncodedStrings.decode("KzCvGA==\n", "XlLKatL+dqw=\n"))) {
                i10 = R.drawable.ic_uber;
            } else if (lowerCase.contains(EncodedStrings.decode("dKHMI9Fe\n", "Ac+qTL87RuE=\n"))) {
                i10 = R.drawable.ic_unfone;
            } else if (lowerCase.contains(EncodedStrings.decode("xe5boU8=\n", "s4c5xD0PlAQ=\n"))) {
                i10 = 2131231255;
            } else if (lowerCase.contains(EncodedStrings.decode("+xkgwlIpG2rAFQ==\n", "rXBEpz12fAs=\n"))) {
                i10 = R.drawable.ic_video_game;
            } else if (lowerCase.contains(EncodedStrings.decode("fuOfAQ==\n", "BIzwbGKH8lo=\n"))) {
                i10 = R.drawable.ic_zoom;
            } else if (lowerCase.contains(EncodedStrings.decode("mnncgkWK\n", "6Q2u5yTnaQA=\n"))) {
                i10 = R.drawable.ic_stream;
            } else if (lowerCase.contains(EncodedStrings.decode("q3GB\n", "xR7y2Gna+qQ=\n"))) {
                i10 = R.drawable.ic_nos;
            } else if (lowerCase.contains(EncodedStrings.decode("UOC/mmIflCBW6w==\n", "I4/K9AZ8+E8=\n"))) {
                i10 = R.drawable.ic_soundcloud;
            } else if (lowerCase.contains(EncodedStrings.decode("NWzOdxloBL4m\n", "QwWgFmkAa9A=\n"))) {
                i10 = R.drawable.ic_vinaphone;
            } else if (lowerCase.contains(EncodedStrings.decode("7qhBjaE=\n", "ncM4/cQL8hg=\n"))) {
                i10 = 2131231229;
            } else if (lowerCase.contains(EncodedStrings.decode("FIO/UHnBlg==\n", "Z/feIhG09Io=\n"))) {
                i10 = R.drawable.ic_starhub;
            } else if (lowerCase.contains(EncodedStrings.decode("pnS+\n", "xxjR2g3KMNo=\n"))) {
                i10 = R.drawable.ic_alo;
            } else if (lowerCase.contains(EncodedStrings.decode("SLk=\n", "LMzycF2V708=\n"))) {
                i10 = R.drawable.ic_du;
            } else if (lowerCase.contains(EncodedStrings.decode("JPkQJ28oAg==\n", "V41xVQddYHk=\n"))) {
                i10 = R.drawable.ic_starhub;
            } else {
                i10 = lowerCase.contains(EncodedStrings.decode("GRgb9Gj74Q==\n", "e3lvkQSYjso=\n")) ? R.drawable.ic_batelco : R.drawable.ic_default;
            }
            imageView.setImageResource(i10);
            return inflate;
        } catch (Exception e10) {
            return inflate;
        }
    }

    @Override
    public Object getItem(int i10) {
        return this.networks.get(i10);
    }

    @Override
    public int getPosition(Object obj) {
        return super.getPosition((JSONObject) obj);
    }

    @Override
    public int getCount() {
        return this.networks.size();
    }

    @Override
    public View getDropDownView(int i10, View view, ViewGroup viewGroup) {
        return buildView(i10, viewGroup);
    }

    @Override
    public View getView(int i10, View view, ViewGroup viewGroup) {
        return buildView(i10, viewGroup);
    }
}
