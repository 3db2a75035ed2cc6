package analyticsparams

import db.LayoutCollectionEntity

/** The analytics fields of a category (a collection of motions). */
data class CategoryParams(val id: Long, val title: String?, val isPro: Boolean, val isNew: Boolean) {
    constructor(collection: LayoutCollectionEntity) : this(collection.id, collection.title, false, false)
}
