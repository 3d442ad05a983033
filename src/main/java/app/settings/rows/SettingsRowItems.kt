package app.settings.rows

// The settings rows under the names their binders and click handlers use (each row class + "Item").

typealias AppVersionItem = AppVersion
typealias RegionItem = Region
typealias ChangeOrganizationItem = ChangeOrganization
typealias ChangePasswordItem = ChangePassword
typealias ChangePinLockItem = ChangePinLock
typealias ClearCacheItem = ClearCache
typealias ContactSupportItem = ContactSupport
typealias DarkThemeItem = DarkTheme
typealias FaqItem = FAQ
typealias LogoutItem = Logout
typealias MiriVelItem = MiriVel
typealias NotificationSettingsItem = NotificationSettings
typealias WelnoRoItem = WelnoRo
