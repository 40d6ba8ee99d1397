/*
 * Each instance is one greenDAO table row keyed by id. Both constructors exist so that greenDAO
 * can build a row from all seven values or start from an empty one. The three flags are plain
 * booleans, so an empty row starts with all of them false.
 */
package bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Locally stored ear tag of one insured sow: its photos (comma separated, server urls or local
 * paths), month age and the edit / upload / reported-loss flags. Kept by AbleSowDaoHelper.
 */
@Entity
public class AbleSowBean {

    /**
     * A null id lets SQLite assign the key on insert. AbleSowTagFragment finds a row again by
     * comparing this value with equals.
     */
    @Id
    private Long id;
    private String earmark;
    /**
     * The fragment appends new paths after a comma and splits on commas before upload, so a path
     * or URL that itself holds a comma would be split apart.
     */
    private String photos;
    /**
     * Set true by any local edit (photo, tag, deleted photo, 编辑) and false after a successful
     * upload. 全部上传 only sends rows where it is true.
     */
    private boolean isChanged;
    /**
     * Decides the tab: false rows appear under 未打标, true rows under 已打标.
     */
    private boolean isCommit;
    private boolean isBaosun;
    /**
     * Boxed, so it may be null. The fragment sends a null month age as 0.
     */
    private Integer monthAge;

    public AbleSowBean(Long id, String earmark, String photos, boolean isChanged,
            boolean isCommit, boolean isBaosun, Integer monthAge) {
        this.id = id;
        this.earmark = earmark;
        this.photos = photos;
        this.isChanged = isChanged;
        this.isCommit = isCommit;
        this.isBaosun = isBaosun;
        this.monthAge = monthAge;
    }

    public AbleSowBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEarmark() {
        return this.earmark;
    }

    public void setEarmark(String earmark) {
        this.earmark = earmark;
    }

    public String getPhotos() {
        return this.photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public boolean getIsChanged() {
        return this.isChanged;
    }

    public void setIsChanged(boolean isChanged) {
        this.isChanged = isChanged;
    }

    public boolean getIsCommit() {
        return this.isCommit;
    }

    public void setIsCommit(boolean isCommit) {
        this.isCommit = isCommit;
    }

    public boolean getIsBaosun() {
        return this.isBaosun;
    }

    public void setIsBaosun(boolean isBaosun) {
        this.isBaosun = isBaosun;
    }

    public Integer getMonthAge() {
        return this.monthAge;
    }

    public void setMonthAge(Integer monthAge) {
        this.monthAge = monthAge;
    }
}
