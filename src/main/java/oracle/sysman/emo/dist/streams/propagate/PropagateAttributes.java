package oracle.sysman.emo.dist.streams.propagate;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The attributes of a propagation's page object. The propagation itself is read and changed
 * through PropagateCommandHandler, so they hold only its name.
 */
public class PropagateAttributes extends Attributes
{
}
