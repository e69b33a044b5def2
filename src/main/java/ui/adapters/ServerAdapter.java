package ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.udpvoip.vpn.R;

import java.io.InputStream;
import java.util.ArrayList;

import common.EncodedStrings;

public class ServerAdapter extends ArrayAdapter<String[]> {
    public Context context;

    public ServerAdapter(Context context, ArrayList<String[]> arrayList) {
        super(context, R.layout.server_item, arrayList);
        this.context = context;
    }

    public View buildView(int i10, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.server_item, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(R.id.type);
        TextView textView2 = (TextView) inflate.findViewById(R.id.servers);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.server_icon);
        String str = super.getItem(i10)[1];
        try {
            InputStream open = this.context.getAssets().open(new StringBuffer().append(EncodedStrings.decode("WfN2gT4+\n", "P58X5k0R/8o=\n")).append(str).toString());
            imageView.setImageDrawable(Drawable.createFromStream(open, null));
            if (open != null) {
                open.close();
            }
        } catch (Exception e10) {
            imageView.setImageResource(R.drawable.ic_default);
        }
        textView2.setText(super.getItem(i10)[0]);
        if (i10 == 0) {
            textView.setTextColor(Color.parseColor(EncodedStrings.decode("dpWy2E09zA==\n", "VaeC4Xtb/6Y=\n")));
            textView.setText(EncodedStrings.decode("qsemgvUXbA==\n", "+KbI5pp6TDs=\n"));
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.green));
            textView.setText(EncodedStrings.decode("YYiO\n", "N8HehwQRWUM=\n"));
        }
        return inflate;
    }

    @Override
    public String[] getItem(int i10) {
        return super.getItem(i10);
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
