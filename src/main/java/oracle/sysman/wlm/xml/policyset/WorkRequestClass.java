package oracle.sysman.wlm.xml.policyset;

import java.util.ArrayList;

import oracle.wlm.schemas.policyset.ClassifierType;
import oracle.wlm.schemas.policyset.WRCType;

/**
 * A work request class of a performance class: the work requests its classifiers select.
 */
public class WorkRequestClass
{
  private WRCType jaxbNode;

  public WorkRequestClass(WRCType node)
  {
    jaxbNode = node;
  }

  public String getName()
  {
    return jaxbNode.getName();
  }

  public void setName(String name)
  {
    jaxbNode.setName(name);
  }

  /** Adds a classifier of the tier. */
  public Classifier addClassifier(TierType tier)
  {
    ClassifierType c = new ClassifierType();
    c.setTier(tier.name());
    jaxbNode.getClassifier().add(c);
    return new Classifier(c);
  }

  public void removeAllClassifiers()
  {
    jaxbNode.getClassifier().clear();
  }

  public ArrayList<Classifier> getAllClassifiers()
  {
    ArrayList<Classifier> list = new ArrayList<Classifier>();
    for (ClassifierType c : jaxbNode.getClassifier())
      list.add(new Classifier(c));
    return list;
  }
}
