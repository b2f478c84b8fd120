package options

/** A setting's chosen value as a settings state holds it (any option type). */
typealias SettingOption = Any
