package device

/**
 * The dial style family of an FC watch's platform code (WristbandVersion.deviceType): 3 for the
 * 8773 platform, 4 for the 5681 platform (their GUI style lists are "gui-8773" and "gui-5681"),
 * 0 for any other platform (plain "gui").
 */
fun String.styleCode(): Int = when {
    contains("8773") -> 3
    contains("5681") -> 4
    else -> 0
}
