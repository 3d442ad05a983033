package settingsitems

// The rows of the chat settings list, under the names its view model builds them by.
typealias SettingsHeaderItem = chatsettings.HeaderItem
typealias SettingsTitleItem = chatsettings.SectionHeaderItem
typealias SettingsMemberItem = chatsettings.RecipientItem
typealias SettingsOptionItem = chatsettings.SectionItem
