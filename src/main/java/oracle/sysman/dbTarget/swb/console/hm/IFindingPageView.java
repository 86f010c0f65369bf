/*
 * Lets finding pages hand their FindingUIDataSource out through one shared accessor.
 */
package oracle.sysman.dbTarget.swb.console.hm;

public interface IFindingPageView 
{
    public FindingUIDataSource getFindingDataSource();
}
