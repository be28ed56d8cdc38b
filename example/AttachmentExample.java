/*
 * Does Realm's part for one run: opens a Realm (the stand-in in stubs/), stores each JSON object
 * given as an argument, creating it or updating the one with its id, and prints the stored row.
 */
import cafe.adriel.messages.model.entity.Attachment;

import io.realm.AttachmentRealmProxy;
import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

public class AttachmentExample {

    public static void main(String[] args) throws JSONException {
        Realm realm = new Realm("attachments.realm", Attachment.class);
        try {
            for (String json : args) {
                System.out.println(AttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, new JSONObject(json), true));
            }
        } finally {
            realm.close();
        }
    }
}
