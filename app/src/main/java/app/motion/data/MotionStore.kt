package app.motion.data

import app.motion.effect.MotionEffect
import app.motion.model.MotionFeed.CollageActionHandler
import db.ContentDao
import db.MotionEntity
import db.MotionView
import search.v1.Service.Motion

/** Stores a page of [collectionId]'s motions from the backend, the first at sort index [from]. */
fun ContentDao.putPage(collectionId: Long, motions: List<Motion>, from: Int) {
    val now = System.currentTimeMillis()
    putMotions(motions.map { MotionEntity(it.id, 0, it.previewUrl, it.videoUrl, it.title, "", now, false, false, null, now) })
    putMotionRefs(motions.mapIndexed { i, it -> MotionCollectionCrossRef(it.id, collectionId, from + i, it.isPro, 0, MotionEffect(-1)) })
}

/** The motion as the screens show it, in the collection titled [collectionTitle]. */
fun MotionView.toFeedItem(collectionTitle: String, isPlaying: Boolean = false) = CollageActionHandler(
    image = motion.previewUrl,
    title = motion.title,
    description = collectionTitle,
    id = motion.videoId,
    collageExtId = crossRef.collectionId,
    videoUrl = motion.videoUrl,
    isPro = crossRef.isPro,
    isFavourite = motion.isFavourite,
    isPlaying = isPlaying,
)
