package oracle.sysman.dbTarget.db.masking.uibean;

import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * Table view of the masking jobs of a definition (MaskingJobsTwoDS); see MaskingTableUI.
 */
public class MaskingJobsTableUI extends MaskingTableUI
{
  public MaskingJobsTableUI(TwoDDataSource dataSrc)
  {
    super(dataSrc);
  }
}
