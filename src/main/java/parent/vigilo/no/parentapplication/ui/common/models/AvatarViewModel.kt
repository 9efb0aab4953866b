/*
 * Carries the data needed to draw an avatar as a mutable, serializable data class. Every property
 * has a default, so the secondary constructors start from the empty primary one and set only the
 * subset of fields that each caller has. Equals and hashCode are overridden, so fields such as
 * names, url and selection do not affect comparison or hashing.
 */
package parent.vigilo.no.parentapplication.ui.common.models

import androidx.annotation.Keep

import java.io.Serializable

import parent.vigilo.no.parentapplication.data.children.model.ChildType
import parent.vigilo.no.parentapplication.data.children.model.OrgUnitApiModel

/**
 * Keep stops shrinking tools from removing or renaming the class, which Java serialization depends
 * on.
 */
@Keep
data class AvatarViewModel(
    var id: String? = null,
    var url: String? = null,
    var orgUnits: List<OrgUnitApiModel>? = null,
    var avatarColor: Int = 0,
    var isSelected: Boolean = false,
    var abbreviation: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var childType: ChildType? = null,
    var hasBadge: Boolean = false,
    var alias: String? = null
) : Serializable {

    constructor(id: String) : this() {
        this.id = id
    }

    /**
     * Sets no id, so such avatars compare equal whenever color and abbreviation match.
     */
    constructor(avatarColor: Int, abbreviation: String, alias: String) : this() {
        this.avatarColor = avatarColor
        this.abbreviation = abbreviation
        this.alias = alias
    }

    constructor(firstName: String?, lastName: String?, avatarColor: Int, abbreviation: String) : this() {
        this.firstName = firstName
        this.lastName = lastName
        this.avatarColor = avatarColor
        this.abbreviation = abbreviation
    }

    /**
     * Unlike the other constructors, this one marks the avatar as selected.
     */
    constructor(
        id: String,
        firstName: String?,
        lastName: String?,
        avatarColor: Int,
        abbreviation: String,
        orgUnitApiModels: List<OrgUnitApiModel>,
        childType: ChildType
    ) : this() {
        this.id = id
        this.firstName = firstName
        this.lastName = lastName
        this.avatarColor = avatarColor
        this.abbreviation = abbreviation
        this.orgUnits = orgUnitApiModels
        this.isSelected = true
        this.childType = childType
    }

    constructor(id: String, avatarColor: Int, abbreviation: String) : this() {
        this.id = id
        this.avatarColor = avatarColor
        this.abbreviation = abbreviation
    }

    /**
     * Equality ignores names and selection. Instances match when id, avatarColor and
     * abbreviation are all equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvatarViewModel) return false
        return id == other.id && avatarColor == other.avatarColor && abbreviation == other.abbreviation
    }

    /**
     * Leaves out id, which still agrees with equals because equal instances share color and
     * abbreviation. For example, color 5 with a null abbreviation hashes to 5.
     */
    override fun hashCode(): Int {
        return avatarColor + (abbreviation?.hashCode() ?: 0)
    }
}
