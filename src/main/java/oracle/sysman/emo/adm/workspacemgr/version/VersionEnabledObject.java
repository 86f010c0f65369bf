package oracle.sysman.emo.adm.workspacemgr.version;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The version enabled objects page's object (object type VERSION_ENABLED_OBJECT): the search for
 * tables or topologies (schema and name patterns, versioned only or all), the objects chosen,
 * their RIC set, and the versioning options. Nothing is read when it is initialized: the search
 * (VersionEnabledObjectCommandHandler.doObjectSearch) fills the objects list. Applying it enables
 * (operation 1) or disables (operation 2) versioning of the objects in the list
 * (VersionEnabledObjectSQLGenerator).
 */
public class VersionEnabledObject extends DBObject
{
  /** The operations of applying the object. */
  public static final int NO_OPERATION = 0;
  public static final int ENABLE_VERSIONING = 1;
  public static final int DISABLE_VERSIONING = 2;

  private int m_operationId = NO_OPERATION;
  private String m_selSchema;
  private String m_selObjectName;

  /** Reads nothing: the objects come from the search. */
  private static final EMObjectInitializer s_initializer = new EMObjectInitializer()
  {
    public void initialize(Attributes att, EMConnection conn) throws AdminObjectException
    {
    }
  };

  public VersionEnabledObject()
  {
    setCurrentAttributes(new VersionEnabledObjectAttributes());
    setOriginalAttributes(new VersionEnabledObjectAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    return s_initializer;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return VersionEnabledObjectSQLGenerator.getInstance();
  }

  private VersionEnabledObjectAttributes att()
  {
    return (VersionEnabledObjectAttributes) getCurrentAttributes();
  }

  /** 1 enables versioning of the listed objects, 2 disables it, anything else does nothing. */
  public int getOperationId()
  {
    return m_operationId;
  }

  public void setOperationId(int operationId)
  {
    m_operationId = operationId;
  }

  /** The schema pattern searched (% and _ wildcards; converted by SearchKeyUtils). */
  public String getSelSchema()
  {
    return m_selSchema;
  }

  public void setSelSchema(String selSchema)
  {
    m_selSchema = selSchema;
  }

  /** The table or topology name pattern searched. */
  public String getSelObjectName()
  {
    return m_selObjectName;
  }

  public void setSelObjectName(String selObjectName)
  {
    m_selObjectName = selObjectName;
  }

  public boolean getSearchVersionOption()
  {
    return att().getSearchVersionOption();
  }

  public void setSearchVersionOption(boolean versionedOnly)
  {
    att().setSearchVersionOption(versionedOnly);
  }

  public boolean isTopologiesSelected()
  {
    return att().isTopologiesSelected();
  }

  /**
   * Chooses tables or topologies; the lists made for the other kind are dropped, so they are
   * made again for this kind.
   */
  public void setTopologiesSelected(boolean topologies)
  {
    if (topologies != att().isTopologiesSelected())
    {
      att().setTopologiesSelected(topologies);
      att().setVersionedObjectsList(null);
      att().setRICsetList(null);
    }
  }

  public String getSelHistoryOption()
  {
    return att().getSelHistoryOption();
  }

  public void setSelHistoryOption(String option)
  {
    att().setSelHistoryOption(option);
  }

  public boolean getSelValidTimeSupport()
  {
    return att().getSelValidTimeSupport();
  }

  public void setSelValidTimeSupport(boolean validTime)
  {
    att().setSelValidTimeSupport(validTime);
  }

  public SingleVEObjectsList getVersionedObjectsList()
  {
    return att().getVersionedObjectsList();
  }

  public void setVersionedObjectsList(SingleVEObjectsList list)
  {
    att().setVersionedObjectsList(list);
  }

  public SingleVEObjectsList getRICsetList()
  {
    return att().getRICsetList();
  }

  public void setRICsetList(SingleVEObjectsList list)
  {
    att().setRICsetList(list);
  }
}
