package app.config

/**
 * A reader of remote switches; the defaults of its keys are registered with RemoteConfig.
 */
interface ConfigDefaults {
    fun defaults(): Map<String, Any>
}
