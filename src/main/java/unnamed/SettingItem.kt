package unnamed

/** One row of the settings list: what it does ([type], the id SettingActivity switches on), its title and summary. */
class SettingItem(val type: Int, val title: String, var summary: String? = null)
