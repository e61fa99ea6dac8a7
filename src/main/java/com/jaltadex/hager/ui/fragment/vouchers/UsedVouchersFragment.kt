/*
 * Shows used vouchers as a two-column grid, with an empty-state layout shown when the list has no
 * items. setList keeps a copy in vouchersList, toggles the empty state and refreshes
 * MyVouchersAdapter. onViewCreated rebuilds the grid from that same copy. Taps reported by the
 * adapter end in onSelectVoucher, which does nothing.
 */
package com.jaltadex.hager.ui.fragment.vouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.jaltadex.hager.data.model.vouchers.VoucherItem
import com.jaltadex.hager.databinding.FragmentUsedVouchersBinding
import com.jaltadex.hager.ui.adapter.MyVouchersAdapter
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show

class UsedVouchersFragment : Fragment(), MyVouchersAdapter.OnItemClickListener {

    var binding: FragmentUsedVouchersBinding? = null
    /**
     * Assigned only in setAdapter, so setList must not run before onViewCreated, or this access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var myVouchersAdapter: MyVouchersAdapter
    private val vouchersList: ArrayList<VoucherItem>

    init {
        vouchersList = ArrayList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUsedVouchersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding?.rvUsedVouchers?.apply {
            setHasFixedSize(true)
            layoutManager =
                GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        }

        // The empty state is also decided here, so a recreated view matches the list kept from the
        // last setList call.
        if (vouchersList.isEmpty()) {
            binding?.layoutEmpty?.root?.show()
        } else {
            binding?.layoutEmpty?.root?.hide()
        }

        setAdapter()
    }

    private fun setAdapter() {
        myVouchersAdapter = MyVouchersAdapter(this)
        binding?.rvUsedVouchers?.adapter = myVouchersAdapter
        // A recreated view shows the list the last setList gave.
        myVouchersAdapter.updateList(vouchersList)
    }

    /**
     * Takes no listener, unlike the active tab, because taps here go to the empty onSelectVoucher.
     */
    fun setList(list: List<VoucherItem>) {
        vouchersList.clear()
        vouchersList.addAll(list)
        if (vouchersList.isEmpty()) {
            binding?.layoutEmpty?.root?.show()
        } else {
            binding?.layoutEmpty?.root?.hide()
        }
        myVouchersAdapter.updateList(vouchersList)
        myVouchersAdapter.notifyDataSetChanged()
    }

    override fun onSelectVoucher(item: VoucherItem) {
    }
}
