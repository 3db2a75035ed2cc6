package settingsmenu

import contract.SettingsEvent

/** A titled group of settings rows; each row sends its [Item.action] when tapped. */
data class SettingsSection(val titleRes: Int, val items: List<Item>) {
    data class Item(val titleRes: Int, val description: String?, val action: SettingsEvent)
}
