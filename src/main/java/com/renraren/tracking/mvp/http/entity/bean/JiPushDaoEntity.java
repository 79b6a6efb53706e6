/*
 * Holds one push notification as greenDAO persists it: a nullable row id plus arrival time, title
 * and message. The DAO fills it through the four-argument constructor or the setters when reading
 * rows. After an insert, it writes the new row id back through setId.
 */
package com.renraren.tracking.mvp.http.entity.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A received push notification, stored by greenDAO in table JI_PUSH_DAO_ENTITY (see
 * greendao.db.JiPushDaoEntityDao). createTime is the arrival time in epoch milliseconds.
 */
@Entity
public class JiPushDaoEntity {
    /**
     * Left null for a new notification so that SQLite assigns the row id on insert.
     */
    @Id
    private Long id;
    private long createTime;
    private String title;
    private String message;

    public JiPushDaoEntity(Long id, long createTime, String title, String message) {
        this.id = id;
        this.createTime = createTime;
        this.title = title;
        this.message = message;
    }

    public JiPushDaoEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
