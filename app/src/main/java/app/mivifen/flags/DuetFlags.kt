/*
 * Exposes two boolean duet switches on top of the ConfigDefaults default map.
 */
package app.mivifen.flags

import app.config.ConfigDefaults

interface DuetFlags : ConfigDefaults {
  val isMivifenEnabled: Boolean
  val isDuetHintEnabled: Boolean
}
