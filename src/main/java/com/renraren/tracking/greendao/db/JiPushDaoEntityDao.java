/*
 * Maps JiPushDaoEntity objects to rows of one SQLite table and back for greenDAO. Properties gives
 * each column an ordinal, a field and a column name. createTable, bindValues and readEntity all
 * keep that same order. Bind indexes are one above the ordinal, and cursor reads start at the
 * given offset. The key is the nullable _id column, which the DAO writes back into the entity
 * after an insert.
 */
package com.renraren.tracking.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renraren.tracking.mvp.http.entity.bean.JiPushDaoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "JI_PUSH_DAO_ENTITY", in the form greenDAO's generator gives it. DaoConfig reads
 * TABLENAME and the Properties class by reflection, so both must keep their names.
 */
public class JiPushDaoEntityDao extends AbstractDao<JiPushDaoEntity, Long> {

    public static final String TABLENAME = "JI_PUSH_DAO_ENTITY";

    /**
     * Properties of entity JiPushDaoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, flagged as primary key. The Long type lets a new entity carry null, so SQLite
         * assigns the row id itself.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The primitive long matches a NOT NULL column, so createTime is always bound and is read
         * without a null check.
         */
        public final static Property CreateTime = new Property(1, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Message = new Property(3, String.class, "message", false, "MESSAGE");
    }

    public JiPushDaoEntityDao(DaoConfig config) {
        super(config);
    }

    public JiPushDaoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"JI_PUSH_DAO_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 1: createTime
                "\"TITLE\" TEXT," + // 2: title
                "\"MESSAGE\" TEXT);"); // 3: message
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JI_PUSH_DAO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JiPushDaoEntity entity) {
        // Clearing first matters because a statement can be reused. A null id, title or message is
        // left unbound, and without the clear it would keep the previous entity's value. Indexes
        // are 1-based: ordinal n binds at n + 1.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCreateTime());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JiPushDaoEntity entity) {
        // Same binding as the DatabaseStatement overload, for the raw Android statement type; both
        // must follow the same column order.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCreateTime());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key at ordinal 0
        // sits at offset itself. A NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public JiPushDaoEntity readEntity(Cursor cursor, int offset) {
        // Columns are read in Properties order from offset. For example, with offset 4, id is at
        // 4, createTime at 5, title at 6 and message at 7.
        JiPushDaoEntity entity = new JiPushDaoEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // createTime
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // message
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JiPushDaoEntity entity, int offset) {
        // Refills an existing entity in place, overwriting all four fields, with the same column
        // layout as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateTime(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(JiPushDaoEntity entity, long rowId) {
        // After an insert, the new SQLite row id becomes both the entity's id and the returned
        // key, so later updates and deletes of that object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JiPushDaoEntity entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JiPushDaoEntity entity) {
        // Unlike getKey, this reads the id without a null check on entity, so entity must not be
        // null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
