package unnamed

/**
 * Marks a public one-parameter method ([NetworkType]) that [NetworkManager] calls on a registered screen when
 * connectivity changes; [netType] filters the changes it hears (AUTO: all). NetworkManager looks it up under the
 * name NetworkCallbackAnnotation.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkSubscribe(val netType: NetworkType = NetworkType.AUTO)
