/*
 * Keeps a local Room copy of children with their org units, groups, per-child org unit features
 * and profile pictures, and reads it back. The abstract methods are single SQL statements or Room
 * inserts and deletes. The open methods build on them: two read org units through the child link
 * tables, and saveChildrenWithOrgUnits brings the whole stored set in line with one incoming list.
 * Each open method is marked @Transaction, so its reads and writes run inside one database
 * transaction.
 */
package parent.vigilo.no.parentapplication.data.datasource.child

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.child.ChildEntity
import parent.vigilo.no.parentapplication.data.entity.child.ChildOrgUnitCrossRefEntity
import parent.vigilo.no.parentapplication.data.entity.child.ChildOrgUnitGroupCrossRefEntity
import parent.vigilo.no.parentapplication.data.entity.child.ChildProfilePictureEntity
import parent.vigilo.no.parentapplication.data.entity.child.ChildWithOrgUnitsWithGroups
import parent.vigilo.no.parentapplication.data.entity.child.GroupEntity
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitEntity
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitFeaturesEntity

@Dao
abstract class ChildrenDao {
    /**
     * Reads the child's rows in children_org_units, then looks up each org unit by id one at a
     * time. Ids with no matching org_units row are dropped, so the result can be shorter than the
     * link list. A child with no links gives an empty list.
     */
    @Transaction
    open suspend fun getOrgUnitsByChildId(childId: String): List<OrgUnitEntity> {
        val orgUnitIds = getOrgUnitIdsByChildId(childId).map { it.orgUnitId }
        val orgUnits = mutableListOf<OrgUnitEntity>()
        orgUnitIds.forEach { orgUnitId ->
            getOrgUnitEntityById(id = orgUnitId)?.let {
                orgUnits.add(it)
            }
        }

        return orgUnits
    }

    @Transaction
    open suspend fun getOrgUnitsByFeature(
        childId: String,
        isExtendedChild: Boolean,
        feature: Int,
    ): List<OrgUnitEntity> {
        // feature is a bit mask matched against each row's features column, so one call can ask
        // for several features at once.
        val orgUnitFeatures = getOrgUnitIdsByFeature(childId = childId, feature = feature)
        val orgUnits = mutableListOf<OrgUnitEntity>()

        orgUnitFeatures.forEach { orgUnitFeature ->
            // Type 3 is only included for extended children
            val orgUnitTypes = listOf(
                1,
                2,
                if (isExtendedChild) 3 else null
            )

            // Returns null when the org unit's type is outside the list or no row matches, and
            // that feature row then adds nothing.
            getOrgUnitEntitiesByTypes(
                orgUnitId = orgUnitFeature.orgUnitId,
                types = orgUnitTypes
            )?.let {
                orgUnits.add(it)
            }
        }

        return orgUnits
    }

    /**
     * Takes the incoming list as the full wanted state. Rows stored but not in it are deleted,
     * rows in it but not stored are inserted, and features and profile pictures are cleared and
     * written again. Since it runs in one transaction, a failing insert or delete rolls back the
     * whole sync.
     */
    @Transaction
    open suspend fun saveChildrenWithOrgUnits(childrenWithOrgUnits: List<ChildWithOrgUnitsWithGroups>) {
        // Sets merge entities that occur under more than one child, such as an org unit two
        // siblings share, before they are compared or inserted. The two cross-ref collections are
        // lists and keep every pair as built.
        val incomingChildren = mutableSetOf<ChildEntity>()
        val incomingOrgUnits = mutableSetOf<OrgUnitEntity>()
        val incomingGroups = mutableSetOf<GroupEntity>()
        val incomingOrgUnitFeatures = mutableSetOf<OrgUnitFeaturesEntity>()
        val incomingChildOrgUnitCrossRefs = mutableListOf<ChildOrgUnitCrossRefEntity>()
        val incomingChildOrgUnitGroupCrossRefs = mutableListOf<ChildOrgUnitGroupCrossRefEntity>()
        val incomingProfilePictures = mutableSetOf<ChildProfilePictureEntity>()

        childrenWithOrgUnits.forEach { childWithOrgUnits ->
            val childEntity = childWithOrgUnits.child
            incomingChildren.add(childEntity)
            childWithOrgUnits.profilePictureEntity?.let {
                incomingProfilePictures.add(it)
            }

            childWithOrgUnits.orgUnits.forEach { orgUnitWithFeatures ->
                orgUnitWithFeatures.features?.let {
                    incomingOrgUnitFeatures.add(
                        orgUnitWithFeatures.features
                    )
                }
                val orgUnitEntity = orgUnitWithFeatures.orgUnitWithGroups.orgUnit
                incomingOrgUnits.add(orgUnitEntity)
                incomingChildOrgUnitCrossRefs.add(
                    ChildOrgUnitCrossRefEntity(
                        childId = childEntity.id,
                        orgUnitId = orgUnitEntity.id,
                    )
                )

                val orgUnitGroups = orgUnitWithFeatures.orgUnitWithGroups.groups
                incomingChildOrgUnitGroupCrossRefs.addAll(
                    orgUnitGroups.map { orgUnitGroup ->
                        ChildOrgUnitGroupCrossRefEntity(
                            childId = childEntity.id,
                            orgUnitId = orgUnitEntity.id,
                            groupId = orgUnitGroup.id,
                        )
                    },
                )
                incomingGroups.addAll(orgUnitGroups)
            }
        }

        // The stored rows are read only after the input is flattened, and the same snapshot is
        // used both to find stale rows and to find new ones.
        val existingChildren = getAllChildrenEntities()
        val existingGroups = getAllGroups()
        val existingOrgUnits = getAllOrgUnits()
        val existingChildOrgUnitCrossRefs = getAllChildOrgUnitCrossRefs()
        val existingChildOrgUnitGroupCrossRefs = getAllChildOrgUnitGroupCrossRefs()

        // Uses `in`, which compares with the entity classes' equals. What counts as unchanged
        // therefore depends on how those classes define equality. Example: stored children {A, B}
        // and incoming {B, C} delete A, insert C and leave B as it is.
        val childrenToRemove = existingChildren.filterNot { it in incomingChildren }
        val orgUnitsToRemove = existingOrgUnits.filterNot { it in incomingOrgUnits }
        val groupsToRemove = existingGroups.filterNot { it in incomingGroups }
        val childOrgUnitCrossRefsToRemove = existingChildOrgUnitCrossRefs.filterNot {
            it in incomingChildOrgUnitCrossRefs
        }
        val childOrgUnitGroupCrossRefsToRemove =
            existingChildOrgUnitGroupCrossRefs.filterNot {
                it in incomingChildOrgUnitGroupCrossRefs
            }

        // Each isNotEmpty check skips the DAO call when nothing differs.
        if (childrenToRemove.isNotEmpty()) {
            deleteChildren(childrenToRemove)
        }

        if (orgUnitsToRemove.isNotEmpty()) {
            deleteOrgUnits(orgUnitsToRemove)
        }

        if (groupsToRemove.isNotEmpty()) {
            deleteGroups(groupsToRemove)
        }

        if (childOrgUnitCrossRefsToRemove.isNotEmpty()) {
            deleteChildOrgUnitCrossRefs(
                childOrgUnitCrossRefs = childOrgUnitCrossRefsToRemove
            )
        }

        if (childOrgUnitGroupCrossRefsToRemove.isNotEmpty()) {
            deleteChildOrgUnitGroupCrossRefs(
                childOrgUnitGroupCrossRefs = childOrgUnitGroupCrossRefsToRemove
            )
        }

        // All deletes above run before any insert, so stale rows are gone before the new rows are
        // written.
        val childrenToAdd = incomingChildren.filterNot { it in existingChildren }
        if (childrenToAdd.isNotEmpty()) {
            saveChildrenEntities(children = childrenToAdd)
        }

        val orgUnitsToAdd = incomingOrgUnits.filterNot { it in existingOrgUnits }
        if (orgUnitsToAdd.isNotEmpty()) {
            saveOrgUnitEntities(orgUnits = orgUnitsToAdd)
        }
        // Unlike children and org units, groups are not checked against existingGroups. Every
        // incoming group goes to saveGroupEntities.
        if (incomingGroups.isNotEmpty()) {
            saveGroupEntities(groups = incomingGroups.toList())
        }
        // Profile pictures are replaced wholesale. A child missing from the input loses its
        // picture, and an input without pictures leaves the table empty.
        clearProfilePictures()
        if (incomingProfilePictures.isNotEmpty()) {
            saveProfilePictures(profilePictures = incomingProfilePictures.toList())
        }

        // Like groups, both cross-ref lists are passed in full rather than as a difference from
        // the stored links.
        if (incomingChildOrgUnitCrossRefs.isNotEmpty()) {
            saveChildOrgUnitCrossRefs(
                childOrgUnitCrossRefs = incomingChildOrgUnitCrossRefs
            )
        }

        if (incomingChildOrgUnitGroupCrossRefs.isNotEmpty()) {
            saveChildOrgUnitGroupCrossRefs(
                childOrgUnitGroupCrossRefs = incomingChildOrgUnitGroupCrossRefs
            )
        }

        // Features are cleared and written again every time. An empty incoming set leaves
        // org_unit_features empty.
        clearOrgUnitFeatures()
        saveOrgUnitFeatures(incomingOrgUnitFeatures.toList())
    }

    @Query(
        """
        SELECT * FROM children
        """
    )
    /**
     * Full table read, used by the sync to find children to delete or insert.
     */
    abstract suspend fun getAllChildrenEntities(): List<ChildEntity>

    @Query(
        """
        SELECT * FROM org_units
        """
    )
    abstract suspend fun getAllOrgUnits(): List<OrgUnitEntity>

    @Query(
        """
        SELECT *
        FROM org_units
        WHERE id = :id
        """
    )
    /**
     * Returns null when no org unit has this id.
     */
    abstract suspend fun getOrgUnitEntityById(id: String): OrgUnitEntity?

    @Query(
        """
        SELECT * 
        FROM children
        """
    )
    /**
     * Not suspend. Room emits a new list on the returned Flow whenever the children table changes.
     */
    abstract fun observeChildrenEntities(): Flow<List<ChildEntity>>

    @Query(
        """
        SELECT * 
        FROM children
        WHERE tenant_id = :tenantId 
        """
    )
    /**
     * Children whose tenant_id equals the given value. An unknown tenant gives an empty list.
     */
    abstract suspend fun getChildrenForTenant(tenantId: String): List<ChildEntity>

    @Query(
        """
        SELECT * 
        FROM org_unit_groups 
        WHERE groups_id IN (:ids)
        """
    )
    /**
     * Looks groups up by their groups_id column rather than by a Room primary key.
     */
    abstract suspend fun getGroupEntitiesByIds(ids: List<String>): List<GroupEntity>

    @Query(
        """
        SELECT * FROM children_org_unit_groups 
        WHERE childId = :childId AND orgUnitId = :orgUnitId
        """
    )
    /**
     * Returns the link rows for one child and org unit pair, from which the caller reads the group
     * ids.
     */
    abstract suspend fun getGroupIdsByChildOrgUnitIds(
        childId: String,
        orgUnitId: String
    ): List<ChildOrgUnitGroupCrossRefEntity>

    @Query(
        """
        DELETE FROM org_unit_features
        """
    )
    /**
     * Deletes every feature row for all children. saveChildrenWithOrgUnits calls it just before
     * writing the new set.
     */
    abstract suspend fun clearOrgUnitFeatures()

    /**
     * With no conflict strategy given, Room's insert aborts on a primary key clash instead of
     * replacing the row.
     */
    @Insert
    abstract suspend fun saveOrgUnitFeatures(orgUnitFeatures: List<OrgUnitFeaturesEntity>)

    @Insert
    abstract suspend fun saveChildrenEntities(children: List<ChildEntity>)

    @Insert
    abstract suspend fun saveOrgUnitEntities(orgUnits: List<OrgUnitEntity>)

    /**
     * With IGNORE, rows whose key already exists are skipped and the rest are still inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun saveOrIgnoreOrgUnitEntities(orgUnits: List<OrgUnitEntity>)

    @Insert
    abstract suspend fun saveGroupEntities(groups: List<GroupEntity>)

    @Insert
    abstract suspend fun saveChildOrgUnitCrossRefs(childOrgUnitCrossRefs: List<ChildOrgUnitCrossRefEntity>)

    @Insert
    abstract suspend fun saveChildOrgUnitGroupCrossRefs(childOrgUnitGroupCrossRefs: List<ChildOrgUnitGroupCrossRefEntity>)

    @Insert
    abstract suspend fun saveProfilePictures(profilePictures: List<ChildProfilePictureEntity>)

    @Delete
    abstract suspend fun deleteChildren(children: List<ChildEntity>)

    @Delete
    abstract suspend fun deleteOrgUnits(orgUnits: List<OrgUnitEntity>)

    /**
     * Deletes by id without needing whole entities, and returns how many rows were removed.
     */
    @Query("DELETE FROM children WHERE id in(:ids)")
    abstract suspend fun deleteChildrenByIds(ids: List<String>): Int

    @Delete
    abstract suspend fun deleteGroups(groups: List<GroupEntity>)

    @Delete
    abstract suspend fun deleteChildOrgUnitCrossRefs(childOrgUnitCrossRefs: List<ChildOrgUnitCrossRefEntity>)

    @Delete
    abstract suspend fun deleteChildOrgUnitGroupCrossRefs(
        childOrgUnitGroupCrossRefs: List<ChildOrgUnitGroupCrossRefEntity>
    )

    @Query(
        """
        SELECT * FROM children WHERE id = :id
        """
    )
    abstract suspend fun getChildEntityById(id: String): ChildEntity


    @Query(
        """
        SELECT * FROM children_org_units
        """
    )
    /**
     * All child to org unit links, read by the sync to find stale links.
     */
    abstract suspend fun getAllChildOrgUnitCrossRefs(): List<ChildOrgUnitCrossRefEntity>

    @Query(
        """
        SELECT url FROM profile_pictures WHERE childId = :childId
        """
    )
    abstract suspend fun getChildProfilePictureUrl(childId: String): ChildProfilePictureEntity

    @Query(
        """
        SELECT * FROM children_org_unit_groups
        """
    )
    /**
     * All child, org unit and group links, read by the sync to find stale group memberships.
     */
    abstract suspend fun getAllChildOrgUnitGroupCrossRefs(): List<ChildOrgUnitGroupCrossRefEntity>

    @Query(
        """
        SELECT * FROM org_unit_groups
        """
    )
    /**
     * Full group table, read by the sync to find groups that are no longer in the input.
     */
    abstract suspend fun getAllGroups(): List<GroupEntity>

    @Query(
        """
        SELECT * 
        FROM children_org_units
        WHERE childId = :childId
        """
    )
    /**
     * Returns link rows, not org units. getOrgUnitsByChildId turns them into org units.
     */
    abstract suspend fun getOrgUnitIdsByChildId(childId: String): List<ChildOrgUnitCrossRefEntity>

    @Query(
        """
        SELECT *
        FROM org_unit_features
        WHERE orgUnitId = :orgUnitId AND childId = :childId
        """
    )
    /**
     * Not suspend, so it runs on the caller's thread.
     */
    abstract fun getOrgUnitFeatures(orgUnitId: String, childId: String): OrgUnitFeaturesEntity?

    @Query(
        """
        SELECT * 
        FROM org_unit_features
        WHERE childId = :childId AND (:feature & features) <> 0
        """
    )
    /**
     * Keeps rows where the AND of the mask and features is non-zero. Example: mask 4 against
     * features 6 gives 4 and matches, and against features 3 gives 0 and is left out.
     */
    abstract suspend fun getOrgUnitIdsByFeature(
        childId: String,
        feature: Int
    ): List<OrgUnitFeaturesEntity>

    @Query(
        """
        SELECT *
        FROM org_units
        WHERE orgUnitId = :orgUnitId AND type in(:types)
        """
    )
    /**
     * Returns at most one org unit, and null when none has an allowed type.
     */
    abstract suspend fun getOrgUnitEntitiesByTypes(
        orgUnitId: String,
        types: List<Int?>
    ): OrgUnitEntity?

    @Query(
        """
        DELETE FROM profile_pictures
        """
    )
    /**
     * Deletes all profile pictures. saveChildrenWithOrgUnits calls it before writing the incoming
     * ones.
     */
    abstract suspend fun clearProfilePictures()
}
