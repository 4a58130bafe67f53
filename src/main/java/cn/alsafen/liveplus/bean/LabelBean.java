package cn.alsafen.liveplus.bean;

import cn.alsafen.liveplus.bean.home.FIdBean;
import java.util.List;

/**
 * A labelled group of a list: a section title, or a block (carousel, schedule, video group) whose
 * items are in data. tag and type tell the kind of block.
 */
public class LabelBean<T> extends FIdBean {
    private String id;
    private String name;
    private String tag;
    private String flag;
    private int type;
    private T data;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    /**
     * Number of items when data is a list, else 0.
     */
    public int getDataSize() {
        return data instanceof List ? ((List) data).size() : 0;
    }
}
