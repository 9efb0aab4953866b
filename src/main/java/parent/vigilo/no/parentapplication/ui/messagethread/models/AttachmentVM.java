/*
 * Holds the data for one attachment in a message thread. id, name, type and url are set at
 * construction; caption and position stay null and 0 until their setters run. type can later be
 * replaced through setType.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.models;

import java.io.Serializable;

import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel;

/**
 * Serializable with no transient fields, so serializing an instance also writes its type. A
 * non-null type must therefore be serializable too, or writeObject throws
 * NotSerializableException.
 */
public class AttachmentVM implements Serializable {

    String id;
    String name;
    AttachmentMimeTypeApiModel type;
    public String url;
    String caption;
    int position;

    public AttachmentVM(String id, String name, AttachmentMimeTypeApiModel type, String url) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.url = url;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public AttachmentMimeTypeApiModel getType() {
        return this.type;
    }

    public String getCaption() {
        return caption;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setType(AttachmentMimeTypeApiModel type) {
        this.type = type;
    }
}
