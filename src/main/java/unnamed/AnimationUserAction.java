/*
 * Enumerates the six kinds of change a user can apply to an animation.
 */
package unnamed;

public enum AnimationUserAction {

    SET_ANIMATION,

    SET_PROGRESS,

    SET_REPEAT_MODE,

    SET_REPEAT_COUNT,

    SET_IMAGE_ASSETS,

    PLAY_OPTION;
}
