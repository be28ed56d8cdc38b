package io.realm;

/**
 * The field accessors that both the Attachment model and AttachmentRealmProxy implement: the model
 * reads and writes its own fields, the proxy reads and writes its row.
 */
public interface AttachmentRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$thumbnailUrl();
    public void realmSet$thumbnailUrl(String value);
}
