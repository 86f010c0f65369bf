package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the attachments as shown on the page: the rows of AttachmentsDS from the first visible row on.
 */
public class AttachmentsUI extends SimpleTableUIDataSource
{
  AttachmentsDS ds;

  public AttachmentsUI(AttachmentsDS attachmentsDS)
  {
    super(attachmentsDS);
    this.ds = attachmentsDS;
    this.indexOfFirstVisibleRow = 0;
  }
}
