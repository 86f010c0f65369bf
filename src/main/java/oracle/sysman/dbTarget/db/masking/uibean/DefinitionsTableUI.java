package oracle.sysman.dbTarget.db.masking.uibean;

import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * Table view of the masking definitions list (DefinitionsTwoDS); see MaskingTableUI.
 */
public class DefinitionsTableUI extends MaskingTableUI
{
  public DefinitionsTableUI(TwoDDataSource dataSrc)
  {
    super(dataSrc);
  }

  /**
   * The guid of the masking definition of the row.
   */
  public String getGuidAtTable(int rowIndex)
  {
    return (twoDDataSource instanceof DefinitionsTwoDS) ? ((DefinitionsTwoDS) twoDDataSource).getGuidAtTable(rowIndex)
                                                         : null;
  }
}
