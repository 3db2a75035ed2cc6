// Stand-in for the app's backend (the real one cannot be had): a gRPC server (grpc-okhttp) on 127.0.0.1 serving the
// auth, profile, search and media RPCs that the app calls. Answers are computed from each request and the catalogue
// in backend/catalogue.tsv (id, title, tags, free or pro; the collections are the tags that two or more motions carry) and the
// popular photos in backend/popular.tsv (id, title, width, height); logins and their auth tokens are kept in memory;
// uploaded images are kept and analysed by backend/ImageStorage.kt.
package backend

import auth.v1.AuthServiceGrpc
import firebase.FirebaseSignIn
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.Status
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.StreamObserver
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import media.v1.MediaServiceGrpc
import network.BackendAddress
import network.GrpcAuthKeys
import profile.v1.ProfileServiceGrpc
import search.v1.SearchServiceGrpc
import auth.v1.Service as Auth
import media.v1.Service as Media
import profile.v1.Service as Profile
import search.v1.Service as Search

class BackendStandIn private constructor(private val server: Server, private val storage: ImageStorage) : AutoCloseable {
    val port: Int get() = server.port

    override fun close() {
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS)
        storage.close()
    }

    private class Motion(val id: String, val title: String, val tags: List<String>, val isPro: Boolean)

    private class Services(val storage: ImageStorage) {
        val catalogue = BackendStandIn::class.java.getResource("/backend/catalogue.tsv")!!.readText().lines()
            .filter { it.isNotBlank() }
            .map { it.split('\t').let { (id, title, tags, pro) -> Motion(id, title, tags.split(','), pro == "pro") } }

        /** Collection id (from 1) -> its tag. */
        val collections = catalogue.flatMap { it.tags }.distinct().filter { tag -> catalogue.count { tag in it.tags } > 1 }

        fun motionsOf(collectionId: Long) =
            collections.getOrNull(collectionId.toInt() - 1)?.let { tag -> catalogue.filter { tag in it.tags } }.orEmpty()

        fun motion(it: Motion): Search.Motion = Search.Motion.newBuilder().setId(it.id).setTitle(it.title).setIsPro(it.isPro)
            .setPreviewUrl(storage.mediaUrl("motions/${it.id}.jpg")).setVideoUrl(storage.mediaUrl("motions/${it.id}.mp4")).build()

        /** The page of [collectionId] from [cursor] (an offset) on, and the cursor after it ("" at the end). */
        fun page(collectionId: Long, cursor: String, size: Int): Pair<List<Search.Motion>, String> {
            val all = motionsOf(collectionId)
            val from = cursor.toIntOrNull() ?: 0
            val to = minOf(all.size, from + size.coerceAtLeast(1))
            return all.subList(minOf(from, to), to).map(::motion) to (if (to < all.size) to.toString() else "")
        }

        /**
         * The page (from [cursor], an offset) of the motions found for [query]: a tag starting with it or a title holding it.
         * Each gets the collection of the query's tag when it carries it, else its first collection.
         */
        fun found(query: String, cursor: String, size: Int): Pair<List<Search.Motion>, String> {
            val q = query.trim().lowercase()
            val all = catalogue.filter { m -> m.tags.any { it.startsWith(q) } || q in m.title.lowercase() }
            val from = cursor.toIntOrNull() ?: 0
            val to = minOf(all.size, from + size.coerceAtLeast(1))
            val motions = all.subList(minOf(from, to), to).map { m ->
                val tag = m.tags.firstOrNull { it == q && it in collections } ?: m.tags.first { it in collections }
                motion(m).toBuilder().setCollectionId(collections.indexOf(tag) + 1L).build()
            }
            return motions to (if (to < all.size) to.toString() else "")
        }

        val popular = BackendStandIn::class.java.getResource("/backend/popular.tsv")!!.readText().lines()
            .filter { it.isNotBlank() }
            .map { it.split('\t') }

        /** Auth token -> user id. */
        val users = ConcurrentHashMap<String, String>()

        val auth = object : AuthServiceGrpc.AuthServiceImplBase() {
            override fun firebaseLogin(request: Auth.FirebaseLoginRequest, out: StreamObserver<Auth.FirebaseLoginResponse>) {
                if (FirebaseSignIn.verify(request.firebaseToken) != request.userId) {
                    return out.onError(Status.UNAUTHENTICATED.withDescription("unknown user ${request.userId}").asException())
                }
                val token = UUID.randomUUID().toString()
                users[token] = request.userId
                reply(out, Auth.FirebaseLoginResponse.newBuilder().setUserId(request.userId).setAuthToken(token).build())
            }
        }

        val profile = object : ProfileServiceGrpc.ProfileServiceImplBase() {
            override fun getPersonalProfile(request: Profile.GetPersonalProfileRequest, out: StreamObserver<Profile.GetPersonalProfileResponse>) {
                val user = TOKEN.get()?.let(users::get)
                    ?: return out.onError(Status.UNAUTHENTICATED.withDescription("no valid auth token").asException())
                reply(out, Profile.GetPersonalProfileResponse.newBuilder().setUserId(user).build())
            }

            /** Forgets the caller's login, the one personal record kept here. */
            override fun removePersonalData(request: Profile.RemovePersonalDataRequest, out: StreamObserver<Profile.RemovePersonalDataResponse>) {
                TOKEN.get()?.let(users::remove)
                    ?: return out.onError(Status.UNAUTHENTICATED.withDescription("no valid auth token").asException())
                reply(out, Profile.RemovePersonalDataResponse.getDefaultInstance())
            }
        }

        val search = object : SearchServiceGrpc.SearchServiceImplBase() {
            override fun getSuggestions(request: Search.GetSuggestionsRequest, out: StreamObserver<Search.GetSuggestionsResponse>) {
                val query = request.query.trim().lowercase()
                val tags = catalogue.flatMap { it.tags }.distinct().filter { it.startsWith(query) }.sorted()
                reply(out, Search.GetSuggestionsResponse.newBuilder().addAllSuggestions(tags).build())
            }

            /** Pages of the popular photos; a page key is the index of the page's first photo. */
            override fun getImages(request: Search.GetImagesRequest, out: StreamObserver<Search.GetImagesResponse>) {
                val from = request.pageKey.toIntOrNull() ?: 0
                val until = minOf(from + request.pageSize, popular.size)
                val images = popular.subList(from, until).map { (id, title, width, height) ->
                    Search.Image.newBuilder().setId(id).setTitle(title).setWidth(width.toInt()).setHeight(height.toInt())
                        .setUrl(storage.mediaUrl("popular/$id.jpg")).build()
                }
                val next = if (until < popular.size) until.toString() else ""
                reply(out, Search.GetImagesResponse.newBuilder().addAllImages(images).setNextKey(next).build())
            }

            override fun getTrendingTags(request: Search.GetTrendingTagsRequest, out: StreamObserver<Search.GetTrendingTagsResponse>) {
                val tags = collections.sortedByDescending { tag -> catalogue.count { tag in it.tags } }
                reply(out, Search.GetTrendingTagsResponse.newBuilder().addAllTags(tags).build())
            }

            override fun getTopTabContent(request: Search.GetTopTabContentRequest, out: StreamObserver<Search.GetTopTabContentResponse>) {
                val collections = collections.mapIndexed { index, tag ->
                    val (motions, cursor) = page(index + 1L, "", request.pageSize)
                    Search.Collection.newBuilder().setId(index + 1L).setTitle(tag).addAllMotions(motions).setCursor(cursor).build()
                }
                reply(out, Search.GetTopTabContentResponse.newBuilder().addAllCollections(collections).build())
            }

            override fun getCategoryCovers(request: Search.GetCategoryCoversRequest, out: StreamObserver<Search.GetCategoryCoversResponse>) {
                val covers = collections.mapIndexed { index, tag ->
                    Search.Cover.newBuilder().setId(index + 1L).setCollectionId(index + 1L).setTitle(tag)
                        .setSubtitle("${motionsOf(index + 1L).size} motions").setPreviewUrl(storage.mediaUrl("motions/${motionsOf(index + 1L).first().id}.jpg")).build()
                }
                reply(out, Search.GetCategoryCoversResponse.newBuilder().addAllCovers(covers).build())
            }

            override fun getMotions(request: Search.GetMotionsRequest, out: StreamObserver<Search.GetMotionsResponse>) {
                val (motions, cursor) = if (request.query.isBlank()) page(request.collectionId, request.cursor, request.pageSize)
                else found(request.query, request.cursor, request.pageSize)
                reply(out, Search.GetMotionsResponse.newBuilder().addAllMotions(motions).setNextCursor(cursor).build())
            }
        }

        val media = object : MediaServiceGrpc.MediaServiceImplBase() {
            override fun getMotions(request: Media.GetMotionsRequest, out: StreamObserver<Media.GetMotionsResponse>) {
                val motions = catalogue.filter { request.tag in it.tags }
                    .map { Media.Motion.newBuilder().setId(it.id).setTitle(it.title).addAllTags(it.tags).setIsPro(it.isPro).build() }
                reply(out, Media.GetMotionsResponse.newBuilder().addAllMotions(motions).build())
            }

            override fun getUploadURL(request: Media.GetUploadURLRequest, out: StreamObserver<Media.GetUploadURLResponse>) {
                val name = storage.newName()
                reply(out, Media.GetUploadURLResponse.newBuilder().setName(name).setUploadUrl(storage.urlOf(name)).build())
            }

            /** Face animation cannot be had here: the clip's id and address are made from the request, once its image and motion are known. */
            override fun swapImage(request: Media.SwapImageRequest, out: StreamObserver<Media.SwapImageResponse>) {
                if (storage.analyse(request.imageName)?.third == null || catalogue.none { it.id == request.motionId }) {
                    return out.onError(Status.NOT_FOUND.withDescription("no face in ${request.imageName} or no motion ${request.motionId}").asException())
                }
                val id = "${request.motionId}-${request.faceIndex}-${request.imageName}"
                reply(out, Media.SwapImageResponse.newBuilder().setId(id).setImageUrl(storage.urlOf(request.imageName))
                    .setVideoUrl(storage.mediaUrl("motions/swaps/$id.mp4")).build())
            }

            /** A voice over a photo: its id names the uploaded audio, once the audio is stored. */
            override fun addAudio(request: Media.AddAudioRequest, out: StreamObserver<Media.AddAudioResponse>) {
                if (!storage.has(request.name)) return out.onError(Status.NOT_FOUND.withDescription("no audio ${request.name}").asException())
                reply(out, Media.AddAudioResponse.newBuilder().setId("voice-${request.name}").build())
            }

            /** Lip sync cannot be had here: the clip of a voice request is its own audio, which the app plays over the photo. */
            override fun getSwapVideoStatus(request: Media.GetSwapVideoStatusRequest, out: StreamObserver<Media.GetSwapVideoStatusResponse>) {
                val name = request.id.removePrefix("voice-")
                if (!request.id.startsWith("voice-") || !storage.has(name)) return out.onError(Status.NOT_FOUND.withDescription("no request ${request.id}").asException())
                reply(out, Media.GetSwapVideoStatusResponse.newBuilder().setVideoUrl(storage.urlOf(name)).build())
            }

            /** The size and the face of the uploaded image; faces are numbered from the request's mirror start index. */
            override fun addImage(request: Media.AddImageRequest, out: StreamObserver<Media.AddImageResponse>) {
                val (width, height, box) = storage.analyse(request.name)
                    ?: return out.onError(Status.NOT_FOUND.withDescription("no image ${request.name}").asException())
                val faces = listOfNotNull(box).map { (left, top, right, bottom) ->
                    Media.Face.newBuilder().setIndex(request.mirrorStartIndex).setLeft(left).setTop(top).setRight(right).setBottom(bottom).build()
                }
                reply(out, Media.AddImageResponse.newBuilder().setName(request.name).setUrl(storage.urlOf(request.name))
                    .setWidth(width).setHeight(height).addAllFaces(faces).build())
            }
        }
    }

    /** Copies the call's auth token header into the call's context, where the profile service reads it. */
    private object TokenInterceptor : ServerInterceptor {
        override fun <Q, R> interceptCall(call: ServerCall<Q, R>, headers: Metadata, next: ServerCallHandler<Q, R>) =
            Contexts.interceptCall(Context.current().withValue(TOKEN, headers.get(GrpcAuthKeys.METADATA_KEY)), call, headers, next)
    }

    companion object {
        private val TOKEN: Context.Key<String?> = Context.key("auth-token")

        private fun <T> reply(out: StreamObserver<T>, value: T) {
            out.onNext(value)
            out.onCompleted()
        }

        /** Serves on 127.0.0.1 at [port]; 0 picks a free port (see [BackendStandIn.port]). */
        fun start(port: Int): BackendStandIn {
            val services = Services(ImageStorage.start())
            val server = OkHttpServerBuilder.forPort(InetSocketAddress(BackendAddress.HOST, port), InsecureServerCredentials.create())
                .addService(services.auth.bindService())
                .addService(ServerInterceptors.intercept(services.profile.bindService(), TokenInterceptor))
                .addService(services.search.bindService())
                .addService(services.media.bindService())
                .build()
                .start()
            return BackendStandIn(server, services.storage)
        }

        /** `mvn -B -pl app -am process-classes exec:java [-Dbackend.port=N]`: serves at the app's setting until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = start(BackendAddress.port)
            println("backend stand-in listening on ${BackendAddress.HOST}:${standIn.port}")
            standIn.server.awaitTermination()
        }
    }
}
