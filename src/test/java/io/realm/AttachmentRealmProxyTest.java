/*
 * Checks AttachmentRealmProxy against the in-memory Realm of the stubs. Each test opens a fresh
 * Realm in openRealm and builds unmanaged Attachments with attachment(). It turns them into
 * managed objects through copyOrUpdate, insert, the JSON readers or managed(), then compares the
 * four fields through fields(), in the order id, title, url, thumbnailUrl. managed() fills this
 * thread's object context before the proxy's constructor runs and clears it after, as Realm.a
 * does. The Robolectric runner supplies android.util.JsonReader off a device.
 */
package io.realm;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;

import cafe.adriel.messages.model.entity.Attachment;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttachmentRealmProxyTest {

    private Realm realm;

    /**
     * The Realm constructor builds new tables, so rows written by one test never reach the next.
     */
    @Before
    public void openRealm() {
        realm = new Realm("test.realm", Attachment.class);
    }

    @After
    public void closeRealm() {
        // Some tests close the Realm first; a second close only sets the closed flag again.
        realm.close();
    }

    @Test
    public void copyOrUpdateWithoutUpdateCopiesEachSourceOnce() {
        Attachment source = attachment("1", "Cat", "u", null);
        // The cache maps each unmanaged source to its managed copy, so the second call with the
        // same source and cache returns the first copy instead of adding a row.
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        Attachment copy = AttachmentRealmProxy.copyOrUpdate(realm, source, false, cache);

        assertTrue(copy instanceof RealmObjectProxy);
        assertEquals(asList("1", "Cat", "u", null), fields(copy));
        assertSame(copy, AttachmentRealmProxy.copyOrUpdate(realm, source, false, cache));
        assertSame(copy, copy(copy));
        // With update false, a new object whose id "1" already stands is refused with
        // RealmException.
        assertThrows(RealmException.class, () -> copy(attachment("1", "Dog", null, null)));
    }

    @Test
    public void copyOrUpdateRefusesAnObjectOfARealmOnAnotherThread() throws InterruptedException {
        Attachment[] other = new Attachment[1];
        // The other Realm records the thread that opens it, so its object belongs to a different
        // thread than this test's Realm.
        Thread thread = new Thread(() -> other[0] = AttachmentRealmProxy.copyOrUpdate(
                new Realm("other.realm", Attachment.class), attachment("1", null, null, null), false, new HashMap<>()));
        thread.start();
        // join makes the thread's write to other[0] visible here before it is read.
        thread.join();

        assertThrows(IllegalArgumentException.class, () -> copy(other[0]));
    }

    @Test
    public void copyOrUpdateWithUpdateReplacesTheRowWithTheSameId() {
        Attachment created = AttachmentRealmProxy.copyOrUpdate(realm, attachment("1", "Cat", "u", "t"), true, new HashMap<>());
        // With update true the same id reuses the row and every field is overwritten, nulls
        // included: Cat, u, t become Dog, null, null.
        Attachment updated = AttachmentRealmProxy.copyOrUpdate(realm, attachment("1", "Dog", null, null), true, new HashMap<>());
        // A null id is a key like any other: the table's search matches null to null, so the
        // null-key object at the end lands on this row and sets its title to B.
        Attachment nullKey = AttachmentRealmProxy.copyOrUpdate(realm, attachment(null, "A", null, null), true, new HashMap<>());

        assertEquals(created, updated);
        assertEquals(asList("1", "Dog", null, null), fields(created));
        assertEquals(nullKey, AttachmentRealmProxy.copyOrUpdate(realm, attachment(null, "B", null, null), true, new HashMap<>()));
        assertEquals("B", nullKey.realmGet$title());
    }

    @Test
    public void managedSettersWriteTheRowButNotTheKey() {
        Attachment managed = copy(attachment("1", "Cat", "u", null));

        managed.realmSet$title("Dog");
        managed.realmSet$url(null);
        managed.realmSet$thumbnailUrl("t");

        // A fresh proxy on the same row reads the table back, so the setters must have written the
        // row itself.
        assertEquals(asList("1", "Dog", null, "t"), fields(managed(rowOf(managed))));
        assertThrows(RealmException.class, () -> managed.realmSet$id("2"));
    }

    @Test
    public void createDetachedCopyFollowsDepths() {
        Attachment managed = copy(attachment("1", "Cat", "u", "t"));
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();

        Attachment detached = AttachmentRealmProxy.createDetachedCopy(managed, 2, 3, cache);
        assertFalse(detached instanceof RealmObjectProxy);
        assertEquals(asList("1", "Cat", "u", "t"), fields(detached));
        assertNull(AttachmentRealmProxy.createDetachedCopy(managed, 4, 3, cache));

        managed.realmSet$title("Dog");
        // The cache holds the copy made at depth 2. Asking at depth 3, no shallower, returns it
        // unchanged, so its title stays Cat although the row says Dog.
        assertSame(detached, AttachmentRealmProxy.createDetachedCopy(managed, 3, 3, cache));
        assertEquals("Cat", detached.realmGet$title());
        // At depth 1, shallower than the cached 2, the same copy is refilled from the row and its
        // recorded depth drops to 1.
        assertSame(detached, AttachmentRealmProxy.createDetachedCopy(managed, 1, 3, cache));
        assertEquals("Dog", detached.realmGet$title());
        assertEquals(1, cache.get(managed).a);
    }

    @Test
    public void createOrUpdateUsingJsonObjectUpdatesOnlyTheNamedFields() throws JSONException {
        Attachment created = AttachmentRealmProxy.createOrUpdateUsingJsonObject(realm,
                new JSONObject("{\"id\":\"1\",\"title\":\"Cat\",\"url\":\"u\"}"), false);
        // Update true on id 1 changes only the keys present: url becomes null, thumbnailUrl
        // becomes t, and title, absent, stays Cat.
        Attachment updated = AttachmentRealmProxy.createOrUpdateUsingJsonObject(realm,
                new JSONObject("{\"id\":\"1\",\"url\":null,\"thumbnailUrl\":\"t\"}"), true);

        assertEquals(created, updated);
        assertEquals(asList("1", "Cat", null, "t"), fields(created));
        assertThrows(IllegalArgumentException.class,
                () -> AttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, new JSONObject("{\"title\":\"x\"}"), true));
    }

    @Test
    public void createUsingJsonStreamReadsKnownFieldsAndNeedsTheId() throws IOException {
        // The unknown key extra is skipped along with its array value, and the explicit null title
        // is stored as null.
        Attachment created = AttachmentRealmProxy.createUsingJsonStream(realm,
                reader("{\"extra\":[1],\"id\":\"1\",\"title\":null,\"url\":\"u\",\"thumbnailUrl\":\"t\"}"));

        assertTrue(created instanceof RealmObjectProxy);
        assertEquals(asList("1", null, "u", "t"), fields(created));
        assertThrows(IllegalArgumentException.class,
                () -> AttachmentRealmProxy.createUsingJsonStream(realm, reader("{\"title\":\"x\"}")));
    }

    @Test
    public void insertWritesEachObjectOnceAndRefusesAStandingKey() {
        long row = AttachmentRealmProxy.insert(realm, attachment("1", "Cat", null, "t"), new HashMap<>());
        Attachment managed = managed(row);
        Attachment other = attachment("2", "Dog", "u", null);
        Map<RealmModel, Long> cache = new HashMap<>();
        // managed already lives in this Realm, so it keeps its row in the cache. other appears
        // twice but is written once; a second row with id 2 would be refused, as the last
        // assertion shows.
        AttachmentRealmProxy.insert(realm, asList(managed, other, other).iterator(), cache);

        assertEquals(asList("1", "Cat", null, "t"), fields(managed));
        // Inserting a managed object returns its own row instead of adding one.
        assertEquals(row, AttachmentRealmProxy.insert(realm, managed, new HashMap<>()));
        assertEquals(row, (long) cache.get(managed));
        assertEquals(asList("2", "Dog", "u", null), fields(managed(cache.get(other))));
        assertThrows(RealmException.class,
                () -> AttachmentRealmProxy.insert(realm, attachment("1", null, null, null), new HashMap<>()));
        assertThrows(RealmException.class, () -> AttachmentRealmProxy.insert(realm,
                Collections.singletonList(attachment("2", null, null, null)).iterator(), new HashMap<>()));
    }

    @Test
    public void insertOrUpdateReusesTheRowAndWritesNulls() {
        long row = AttachmentRealmProxy.insertOrUpdate(realm, attachment("1", "Cat", "u", "t"), new HashMap<>());
        // Same id, same row: the null title overwrites Cat.
        assertEquals(row, AttachmentRealmProxy.insertOrUpdate(realm, attachment("1", null, "v", "t"), new HashMap<>()));
        assertEquals(asList("1", null, "v", "t"), fields(managed(row)));

        Attachment again = attachment("1", "Dog", null, null);
        Attachment other = attachment("2", "Bird", null, null);
        Map<RealmModel, Long> cache = new HashMap<>();
        AttachmentRealmProxy.insertOrUpdate(realm, asList(again, other).iterator(), cache);

        assertEquals(row, (long) cache.get(again));
        assertEquals(asList("1", "Dog", null, null), fields(managed(row)));
        assertEquals(asList("2", "Bird", null, null), fields(managed(cache.get(other))));
    }

    @Test
    public void toStringEqualsAndHashCodeFollowTheRow() {
        Attachment one = copy(attachment("1", "Cat", null, null));
        Attachment sameRow = managed(rowOf(one));
        Attachment two = copy(attachment("2", "Cat", null, null));

        assertEquals("Attachment = proxy[{id:1},{title:Cat},{url:null},{thumbnailUrl:null}]", one.toString());
        // Equality and hash follow the row: a second proxy on the same row equals the first, and a
        // different row differs.
        assertEquals(one, sameRow);
        assertEquals(one.hashCode(), sameRow.hashCode());
        assertNotEquals(one, two);
        assertNotEquals(one.hashCode(), two.hashCode());

        // After close the object is no longer valid: toString reports it, and reads fail the
        // Realm's closed check with IllegalStateException.
        realm.close();
        assertEquals("Invalid object", one.toString());
        assertThrows(IllegalStateException.class, one::realmGet$title);
    }

    private static Attachment attachment(String id, String title, String url, String thumbnailUrl) {
        // Built with new, the object is not a proxy, so its constructor injects no context and the
        // setters write plain fields.
        Attachment attachment = new Attachment();
        attachment.realmSet$id(id);
        attachment.realmSet$title(title);
        attachment.realmSet$url(url);
        attachment.realmSet$thumbnailUrl(thumbnailUrl);
        return attachment;
    }

    private static List<String> fields(Attachment attachment) {
        return asList(attachment.realmGet$id(), attachment.realmGet$title(), attachment.realmGet$url(), attachment.realmGet$thumbnailUrl());
    }

    private static JsonReader reader(String json) {
        return new JsonReader(new StringReader(json));
    }

    private static long rowOf(Attachment managed) {
        return ((RealmObjectProxy) managed).realmGet$proxyState().b().c();
    }

    private Attachment copy(Attachment attachment) {
        // Update false with a fresh cache, so an id already in the table throws.
        return AttachmentRealmProxy.copyOrUpdate(realm, attachment, false, new HashMap<>());
    }

    /** A managed object on a row, built the way copyOrUpdate builds one. */
    private Attachment managed(long rowIndex) {
        BaseRealm.RealmObjectContext context = BaseRealm.LOCAL_CONTEXT.get();
        try {
            // The row comes from this Realm's table and the column indices from its schema;
            // defaults are not accepted and no fields are excluded.
            context.a(realm, realm.b(Attachment.class).e(rowIndex), realm.j().c(Attachment.class), false, Collections.emptyList());
            return new AttachmentRealmProxy();
        } finally {
            // Clearing the context stops a later proxy built on this thread from taking this row.
            context.f();
        }
    }
}
