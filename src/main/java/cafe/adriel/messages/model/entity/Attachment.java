package cafe.adriel.messages.model.entity;

import io.realm.AttachmentRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * An attachment of a message, stored in Realm with id as its primary key. An instance made with
 * new is unmanaged and keeps its own fields; AttachmentRealmProxy, its managed subclass, takes its
 * state from the Realm context while this constructor runs.
 */
public class Attachment extends RealmObject implements AttachmentRealmProxyInterface {

    private String id;
    private String title;
    private String url;
    private String thumbnailUrl;

    public Attachment() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$thumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public void realmSet$thumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
