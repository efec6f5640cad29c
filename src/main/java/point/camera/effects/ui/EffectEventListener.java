/*
 * Ties an EffectFragment to FilterFragment's event-listener slot. EmptyListener declares no
 * methods.
 */
package point.camera.effects.ui;

class EffectEventListener implements EffectFragment.EmptyListener {
    final EffectFragment owner;

    EffectEventListener(EffectFragment effectFragment) {
        this.owner = effectFragment;
    }
}
