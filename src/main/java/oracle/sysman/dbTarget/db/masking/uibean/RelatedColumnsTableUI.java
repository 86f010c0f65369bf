package oracle.sysman.dbTarget.db.masking.uibean;

import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * Table view of the related (user defined dependent) columns of a definition
 * (RelatedColumnsTwoDS); see MaskingTableUI.
 */
public class RelatedColumnsTableUI extends MaskingTableUI
{
  public RelatedColumnsTableUI(TwoDDataSource dataSrc)
  {
    super(dataSrc);
  }
}
