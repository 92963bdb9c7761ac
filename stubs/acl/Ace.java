// Stand-in for jcifs's ACE: extends jcifs.internal.dtyp.ACE.
package acl;

public class Ace extends jcifs.internal.dtyp.ACE {
}
