/* Stand-in for oracle.sysman.emgc.provision.component.Describeable: an entry of the provisioning
   software library (a category or a component) as seen in a listing. */
package oracle.sysman.emgc.provision.component;

import oracle.sysman.emgc.provision.URN;

public interface Describeable
{
  URN getUrn();

  String getDisplayName();

  String getDescription();
}
