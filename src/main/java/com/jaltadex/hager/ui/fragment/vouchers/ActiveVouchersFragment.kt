/*
 * Shows active vouchers as a two-column grid, with an empty-state layout shown when the list has
 * no items. The fragment keeps its own copy of the list in vouchersList. onViewCreated rebuilds
 * the grid and the empty state from that copy, and setList replaces it and refreshes the adapter.
 * Voucher taps reported by MyVouchersAdapter come back through onSelectVoucher and go to the
 * listener given with the last setList call.
 */
package com.jaltadex.hager.ui.fragment.vouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.jaltadex.hager.data.model.vouchers.VoucherItem
import com.jaltadex.hager.databinding.FragmentActiveVouchersBinding
import com.jaltadex.hager.ui.adapter.MyVouchersAdapter
import com.jaltadex.hager.utils.hide
import com.jaltadex.hager.utils.show

class ActiveVouchersFragment : Fragment(), MyVouchersAdapter.OnItemClickListener {

    /**
     * Null until onCreateView runs, and every use goes through a safe call, so view updates made
     * while it is null are skipped.
     */
    var binding: FragmentActiveVouchersBinding? = null
    /**
     * Assigned only in setAdapter, so setList must not run before onViewCreated, or this access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var myVouchersAdapter: MyVouchersAdapter
    private val vouchersList: ArrayList<VoucherItem>
    private var listener: OnItemClickListener? = null

    init {
        vouchersList = ArrayList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActiveVouchersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding?.rvActiveVouchers?.apply {
            setHasFixedSize(true)
            layoutManager =
                GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        }

        // The empty state is also decided here, so a newly created view matches whatever
        // vouchersList already holds.
        if (vouchersList.isEmpty()) {
            binding?.layoutEmpty?.root?.show()
        } else {
            binding?.layoutEmpty?.root?.hide()
        }

        setAdapter()
    }

    private fun setAdapter() {
        myVouchersAdapter = MyVouchersAdapter(this)
        binding?.rvActiveVouchers?.adapter = myVouchersAdapter
        // A recreated view shows the list the last setList gave.
        myVouchersAdapter.updateList(vouchersList)
    }

    /**
     * Replaces the shown vouchers and the tap listener together, so the listener set by the latest
     * call wins.
     */
    fun setList(list: List<VoucherItem>, listener: OnItemClickListener) {
        vouchersList.clear()
        vouchersList.addAll(list)
        this.listener = listener
        if (vouchersList.isEmpty()) {
            binding?.layoutEmpty?.root?.show()
        } else {
            binding?.layoutEmpty?.root?.hide()
        }
        myVouchersAdapter.updateList(vouchersList)
        myVouchersAdapter.notifyDataSetChanged()
    }

    override fun onSelectVoucher(item: VoucherItem) {
        listener?.onSelectVoucher(item)
    }

    interface OnItemClickListener {
        fun onSelectVoucher(item: VoucherItem)
    }
}
