package oracle.sysman.emo.adm.instance.scheduler.chain;

/**
 * The topology of a scheduler chain (its steps and rules), as the chain topology page draws it.
 */
public interface IChainTopo
{
}
