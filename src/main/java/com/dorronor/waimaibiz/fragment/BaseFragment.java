/*
 * Common Fragment parent for the app's pages; it adds nothing.
 */
package com.dorronor.waimaibiz.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
