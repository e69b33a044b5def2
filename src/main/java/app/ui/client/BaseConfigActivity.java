package app.ui.client;

import android.os.Bundle;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;

import org.json.JSONArray;
import org.json.JSONObject;

import archive.ArchiveFile;
import common.EncodedStrings;
import common.TextChecks;
import compat.CompatActivity;
import app.core.StringCrypto;
import exceptions.ArchiveException;
import helpers.ByteFormat;
import model.ArchiveModel;

public abstract class BaseConfigActivity extends CompatActivity {

    public JSONObject loadConfigObject(){
        File file = new File(getFilesDir(), EncodedStrings.decode("yPdiOYBeA9LP/ns=\n", "q5sDSvM7cPw=\n"));
        try {
            if (file.exists()) {
                ArchiveFile archive = new ArchiveFile(file);
                String fileToEx = EncodedStrings.decode("AaqHeRE=\n", "YsvkEXSfNrU=\n");
                if (!TextChecks.isNotEmpty(fileToEx)) {
                    throw new ArchiveException("input file name is emtpy or null, cannot get FileHeader");
                }
                archive.readModel();
                ArchiveModel model = archive.model;
                String json = StringCrypto.decrypt(readText(archive.extract(
                        model != null && model.data != null ? ByteFormat.openEntry(model, fileToEx) : null)));
                return new JSONObject(json);
            } else {
                return new JSONObject(StringCrypto.decrypt(EncodedStrings.decode("07Y/TUU/ViCCjhskDAVWKtavNiMMJkwBtI8zTBQkVCC47DlEb1xjMZqPGXpOHGY7tqIcUkkUdCSl\ntCJRSyZKI7qVXURpFUAsiJEFJkdfcmTTixlASjtQJ5fgNFIHJkEagbsGf1k4ZCPYgQtADwREBtOc\nOi1HGGEJhr5AQXhVfx62tEtldltdD5aMKiBqBElkleEaWAcVcQyt6TV+cyhyLanzG1NJIFA/mp0T\nJA4ESA2KrRlXSgtwH5KeQGJIFUk7opIifk0/aTOjkQVjb0JBPbCdAW8HADcykLw+cg1fNTmDiktv\nCRp0GqaiGCJYOkgv0rQBfkgYNHqoiEZjDxc1cq60NCVOQl9ksYBEfFpeaAyOiCJETF5mYJOdE099\nF2142JY+Rg9cdSfWuyUheR1/KNCvPkJRDy4BqbYddAg7NCfQth94UDwwKa6tBXJXBEkFkb8oZkkV\nZ3/VnSF9VCg3JNKaB1NxKVIskOgbeG9eUQCT70R5S0ZBGquZPVx4AkIGqpUjZQhCcw7SkTVbZ1lw\nCNmbGEIOFGZz0K45J1Y7SnOJsTlxC1VHco+sQEV9IWM+tIo2LQ1YNBGIohdXWSVWDYqCPEFdPzIn\ng6pFcF4JbgWslkFEaVRfZKe5J3tnITApqakzLV0IUQeRrhBlDDtCM4SdEFJ6KHQml7c5emkrTH2h\njV1ZcBw1BdeAO35OG1Mk070hPngmTCXZgTh5RggyAa6eOT5NJXZ9ho8BXwseUx3YjjVbcTdKGIWc\nPHF5P2A5lJw/T3srUjmMtDNHfTV0PrKrWV1tNUZ4pZ0zRUckcAiUjxZDXkY9H4jtG29mKWJ4pbI0\nZXwkNySNlEBTCTxqI9apIGcMDko5lKEZV0wrRyqIqCN5CClVBq6ZQXtFBnIgopYRUWoCM3rSnDp9\nBx9EGM+zJnJpVUdkhosiRnkaTnyYnBpmRi9TL7aOCndoOmQAoapHY05CdRmE90Z3VABjG6/oJ3AU\nKDIotKE5RXJcNiyQrl1BXgBRPaOgHSZuFEci1JIfXm8aMByEoVl9UAl3D4eJNk9qNH0Tqok1TU5b\nTiia7wRva1liJpacN3sGD0sa1JMQJggXXXqYkyt8bBRWGaGWS2BJAy4gmOoLVn0hZB+1twEkdA8u\nL6ueM1R0HjEatuo+JFtYUi+0t0ZURiBSI7mMJVFmIio5i7QhUlwmaCbP4QB2WS5IPNS0QkR9GzcJ\nr78rVAtafyyNsQBvSjpPO5SPFkdSGHIKjZ9GLHYiTCOBjzVxaglRO9O8MExSNU9kt580e00JbB6K\nvzFdWhpVB4LvIydLCjh2\n", "4NhyFT9tBUs=\n")));
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public JSONArray loadConfigArray(){
        File file = new File(getFilesDir(), EncodedStrings.decode("BwIbNq0aosgFAwlsthKexAoYGic=\n", "ZHdoQsJ3/aw=\n"));
        try {
            if(file.exists()){
                FileInputStream stream = new FileInputStream(file);
                return new JSONArray(readText(stream));
            }else{
                return new JSONArray(EncodedStrings.decode("SHjV172OrA4zIZGW8MuuFDMhnILu2uNDM1O+jvHB7UoxL9XXvY6sDjMhlpn7wa4UMyGcgu7a40Mz\nMv3bl46sDjMj/9XNz/VCfGK71aeOrgw/Cf/XvY6sDjFQkb7Vwf9aMTn/1b+Chg4zI//XvYzYW31t\nupvJ1/xLMTn/x7GkrA4zI//Xv/7+QWt6jJLp2uVAdHD9zb3Vhg4zI//XvY6sDEByqp75jLYOMUKm\nwtnP63ZpKIuUxJ3ebWd1jsLO2PsTLiHz/b2OrA4zI//Xv/7jXGch5de/lrwMGSP/172OrFMZI//X\nvdPR\n",
                    "EwPf952ujC4=\n"));
            }

        } catch (Exception e) {
            return null;
        }


    }

    public JSONArray loadNestedArray(){
        try {
            JSONObject root = loadConfigObject();

            return root.getJSONArray(EncodedStrings.decode("kO+UISSXpg==\n", "w4rmV0Hl1So=\n"));
        } catch (Exception e) {
            return null;
        }
    }

    public String readText(InputStream is) {
        StringBuilder result = new StringBuilder();

        try {
            Reader reader = new BufferedReader(new InputStreamReader(is));
            int BUFFER_SIZE = 1024;
            char[] buffer = new char[BUFFER_SIZE];
            while (true) {
                int read = reader.read(buffer, 0, BUFFER_SIZE);
                if (read <= 0) {
                    break;
                }
                result.append(buffer, 0, read);
            }

        } catch (Exception e) {

        }
        return result.toString();
    }

    public void saveConfigArray(JSONArray array){
        try {
            String filename = EncodedStrings.decode("jvWp6BQ/WW2M9LuyDzdlYYPvqPk=\n", "7YDanHtSBgk=\n");
            OutputStream stream = new FileOutputStream(new File(
                    getFilesDir(), filename));

            String configData = array.toString();
            stream.write(configData.getBytes());
            stream.flush();
            stream.close();
        } catch (Exception e) {
            showMessage(e.toString());
        }
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
