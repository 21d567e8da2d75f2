/*
 * A concrete BaseFragment subclass that declares no members of its own.
 */
package cn.bravidor.www.nggf.base;

public class SimpleFragment extends BaseFragment {
}
