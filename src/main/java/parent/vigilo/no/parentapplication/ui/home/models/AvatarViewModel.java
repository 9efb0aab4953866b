/*
 * Holds the display data for one avatar: identifiers, names, colour, abbreviation, an optional
 * picture URL, badge and selection flags, organisation units and child type. Five constructors
 * fill different subsets of fields and leave the rest at Java defaults, and setters change most
 * fields afterwards. Equality and hashing use only the abbreviation and colour.
 */
package parent.vigilo.no.parentapplication.ui.home.models;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import parent.vigilo.no.parentapplication.data.children.model.ChildType;
import parent.vigilo.no.parentapplication.data.children.model.OrgUnitApiModel;

@Keep
public class AvatarViewModel implements Serializable {

    private String id;
    private String url;
    private boolean isSelected;
    private boolean hasBadge;

    private @Nullable String lastName;
    private @Nullable String firstName;

    private int avatarColor;
    private String abbreviation;

    /**
     * Public with no getter or setter; only the (avatarColor, abbreviation, alias) constructor
     * assigns it.
     */
    public String alias;
    private @Nullable List<OrgUnitApiModel> orgUnits;

    private @Nullable ChildType childType;

    /**
     * Only this constructor marks the avatar selected. Every other constructor leaves isSelected
     * false until setSelected is called.
     */
    public AvatarViewModel(String id, @Nullable String firstName, @Nullable String lastName, int avatarColor,
                           String abbreviation, List<OrgUnitApiModel> orgUnits, ChildType childType) {
        this.id = id;
        this.lastName = lastName;
        this.firstName = firstName;
        this.avatarColor = avatarColor;
        this.abbreviation = abbreviation;
        this.orgUnits = orgUnits;
        this.isSelected = true;
        this.childType = childType;
    }

    /**
     * Leaves id, url, orgUnits and childType null and both flags false.
     */
    public AvatarViewModel(@Nullable String firstName, @Nullable String lastName, int avatarColor, String abbreviation) {
        this.lastName = lastName;
        this.firstName = firstName;
        this.avatarColor = avatarColor;
        this.abbreviation = abbreviation;
    }

    public AvatarViewModel(String id, int avatarColor, String abbreviation) {
        this.id = id;
        this.avatarColor = avatarColor;
        this.abbreviation = abbreviation;
    }

    public AvatarViewModel(int avatarColor, String abbreviation, String alias) {
        this.avatarColor = avatarColor;
        this.abbreviation = abbreviation;
        this.alias = alias;
    }

    /**
     * Sets only the id; every other field keeps its default.
     */
    public AvatarViewModel(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AvatarViewModel)) return false;
        AvatarViewModel model = (AvatarViewModel) object;
        // Equality compares hash codes, so two models match whenever their abbreviation hash plus
        // colour agree, even with different ids or names.
        return hashCode() == model.hashCode();
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public int getAvatarColor() {
        return avatarColor;
    }

    public @Nullable ChildType getChildType() {
        return childType;
    }

    public @Nullable String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public @Nullable String getLastName() {
        return lastName;
    }

    public List<OrgUnitApiModel> getOrgUnits() {
        return orgUnits;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasBadge() {
        return hasBadge;
    }

    @Override
    public int hashCode() {
        // Example: abbreviation "AB" hashes to 65 * 31 + 66 = 2081, and with avatarColor 5 the
        // result is 2086. Calling setAvatarColor changes the hash, so a model should not be
        // mutated while it is stored in a hash-based collection.
        return this.getAbbreviation().hashCode() + this.avatarColor;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAvatarColor(int avatarColor) {
        this.avatarColor = avatarColor;
    }

    public void setChildType(@Nullable ChildType childType) {
        this.childType = childType;
    }

    public void setHasBadge(boolean hasBadge) {
        this.hasBadge = hasBadge;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrgUnits(List<OrgUnitApiModel> orgUnits) {
        this.orgUnits = orgUnits;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
