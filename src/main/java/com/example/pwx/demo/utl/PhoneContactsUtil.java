/*
 * Reads the phone's contacts from the Contacts provider and exposes one of them as an RxJava
 * Observable. readContact walks every contact id and uses getData1 to fetch that contact's phone
 * numbers and names from the Data table. It keeps only contacts that have both, using the first
 * phone and first name found, in maps keyed contactId, phone and name.
 * getOneRandomContactObservable runs the scan on a new thread and delivers one map on the main
 * thread.
 */
package com.example.pwx.demo.utl;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/*
 * 获取通讯录帮助类
 */
public class PhoneContactsUtil {

    private static PhoneContactsUtil instance;

    /**
     * Lazily created singleton with no fields of its own; creation is not synchronized.
     */
    public static PhoneContactsUtil getInstance() {
        if (instance == null) {
            instance = new PhoneContactsUtil();
        }
        return instance;
    }

    /**
     * Emits at most one item, and an empty scan emits nothing. No onComplete is sent in either
     * case, so subscribers cannot rely on a completion signal.
     */
    public Observable<HashMap<String , String>> getOneRandomContactObservable(final Context context){
        return Observable.create(new ObservableOnSubscribe<ArrayList<HashMap<String, String>>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<HashMap<String, String>>> e) throws Exception {
                ArrayList<HashMap<String, String>> contacts = readContact(context);
                if (contacts.isEmpty()){
                    return;
                }
                e.onNext(contacts);
            }
        }).map(new Function<ArrayList<HashMap<String, String>>, HashMap<String, String>>() {
            @Override
            public HashMap<String, String> apply(ArrayList<HashMap<String, String>> contacts) throws Exception {
                new Random();
                // The chosen contact is always the first kept one, in the provider's cursor order.
                int index = 0;
                return contacts.get(index);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Android通过ContentResolver读取通信数据的思路:Uri  -  > ContentResolver -> ContentProvider -> 数据库
     * 查询的时候返回一个 Cursor
     * 获取通讯录信息，你必须同时在AndroidManifest.xml中加读取通讯录的权限
     * <uses-permission android:name="android.permission.READ_CONTACTS" />
     */
    private ArrayList<HashMap<String, String>> readContact(Context context) {
        ArrayList<HashMap<String, String>> contactList = new ArrayList<>();
        // 1.获取内容解析者
        ContentResolver resolver = context.getContentResolver();
        // 2.内容提供者的地址
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        // 3.通过内容解析者查询(通过内容提供者)
        Cursor cursor = resolver.query(uri, new String[] { ContactsContract.Contacts._ID },
                null, null, null);// 4.遍历
        // Only the _ID column is queried here. Each id then costs up to two more queries in
        // getData1, so 50 contacts need up to 1 + 100 queries.
        try {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        List<String> phones = getData1(resolver, contactId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                        // A contact without a phone is skipped before the name lookup, which saves
                        // that query.
                        if (phones.isEmpty()){
                            continue;
                        }
                        List<String> names = getData1(resolver, contactId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
                        if (names.isEmpty()){
                            continue;
                        }
                        HashMap<String, String> contact = new HashMap<>();
                        contact.put("contactId", contactId);
                        contact.put("phone", phones.get(0));
                        contact.put("name", names.get(0));
                        contactList.add(contact);

                    } while (cursor.moveToNext());
                }

            }
        } finally {
            // The finally block closes the cursor even when getData1 throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return contactList;
    }

    /**
     * Returns the non-empty values of the given MIME type for one contact. Phone.NUMBER is the
     * generic DATA1 column, so for StructuredName rows it yields the display name.
     */
    private static List<String> getData1(ContentResolver resolver, String contactId, String type) {
        List<String> datum = new ArrayList<>();
        // 通过内容解析者查询
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER};
        // The MIME type is written into the selection as a quoted literal, while the contact id is
        // bound as a selection argument.
        String selection = ContactsContract.Data.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "='" + type + "'";
        Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, projection, selection, new String[]{String.valueOf(contactId)}, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        int columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        // public static final int FIELD_TYPE_STRING = 3; 数值为3表示为字符串
                        int type1 = cursor.getType(columnIndex);
                        // Values that are not strings, such as a null column, and empty strings
                        // are skipped. The continue still advances the cursor through moveToNext.
                        if (type1 == Cursor.FIELD_TYPE_STRING) {
                            String value = cursor.getString(columnIndex);
                            if (TextUtils.isEmpty(value)) {
                                continue;
                            }
                            datum.add(value);
                        }
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        }
        return datum;
    }


}
