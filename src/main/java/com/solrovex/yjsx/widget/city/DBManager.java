/*
 * Prepares the area database that AreaUtil queries and keeps the opened handle. openDatabase()
 * must run before getDatabase(), which otherwise returns null. On any copy or open failure the
 * error is logged and the handle also stays null. A copy is forced whenever the update_skdb
 * preference is true, and it is true by default when unset, so an install with no saved flag
 * copies on its first open.
 */
package com.solrovex.yjsx.widget.city;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.util.SharedPreferencesUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies the bundled skdb raw resource to the app's data folder as DB_NAME and opens the copy.
 */
public class DBManager {

    public static final String LOG = "DBManager";
    public static final String DB_NAME = "skdb.sqlite";
    public static final String PACKAGE_NAME = "com.solrovex.gzsk";
    private SQLiteDatabase database;
    private Context context;

    /**
     * The number of bytes copied per read from the raw resource.
     */
    private final int BUFFER_SIZE = 1024;
    private File file = null;

    public DBManager(Context context) {
        Log.i(LOG, "DBManager");
        this.context = context;
    }

    public void openDatabase() {
        Log.i(LOG, "openDatabase()");
        // The copy lives at dataDir/skdb.sqlite, inside the app's own data folder.
        this.database = this.openDatabase(context.getApplicationInfo().dataDir + "/" + DB_NAME);
    }

    public SQLiteDatabase getDatabase() {
        Log.i(LOG, "getDatabase()");
        return this.database;
    }

    private SQLiteDatabase openDatabase(String dbfile) {
        try {
            Log.i(LOG, "open and return");
            SharedPreferencesUtil util = SharedPreferencesUtil.instance(context);
            // Defaults to true, so a missing preference triggers a copy.
            boolean update_skdb = util.getBoolean("update_skdb", true);
            file = new File(dbfile);
            // Copy the bundled database when an update is flagged or no copy exists yet
            if (update_skdb || !file.exists()) {
                Log.i(LOG, "file");
                // The flag is cleared only after the copy completes, so a copy that fails is
                // retried on the next open.
                InputStream is = this.context.getResources().openRawResource(
                        R.raw.skdb);
                if (is != null) {
                    Log.i(LOG, "is null");
                }
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(dbfile);
                    if (is != null) {
                        Log.i(LOG, "fosnull");
                    }
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int count = 0;
                    // read returns -1 at the end of the stream, which ends the loop. Each chunk is
                    // flushed as it is written.
                    while ((count = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, count);
                        fos.flush();
                    }
                } finally {
                    // In the nested finally, the input stream is closed even if closing the output
                    // stream throws.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } finally {
                        is.close();
                    }
                }
                util.saveBoolean("update_skdb", false);
            }
            // Sets the field directly as well as returning it.
            database = SQLiteDatabase.openOrCreateDatabase(dbfile, null);
            return database;
        } catch (FileNotFoundException e) {
            Log.e("cc", "File not found");
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("cc", "IO exception");
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("cc", "exception " + e.toString());
        }
        return null;
    }

    /**
     * Does nothing when no database was opened.
     */
    public void closeDatabase() {
        Log.i(LOG, "closeDatabase()");
        if (this.database != null) {
            this.database.close();
        }
    }
}
