/*
 * Supplies the grid cells: for each position it inflates a sampleview row and puts that position's
 * title into its titleapp text.
 */
package com.lorritix.upodeshmotivation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class NewAdapter(private val context: Activity, private val title: Array<String>) : ArrayAdapter<String>(context, R.layout.sampleview, title) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = context.layoutInflater
        // A new row is inflated on every call. With a null root, the attach flag is ignored and
        // the inflated root itself is returned.
        val rowView = layoutInflater.inflate(R.layout.sampleview, null, true)

        val titleText = rowView.findViewById<TextView>(R.id.titleapp)

        titleText.text = title[position]


        return rowView
    }

}
