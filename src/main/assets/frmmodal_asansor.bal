{"views": [
  {"type": "Panel", "name": "Panel1", "event": "Panel1", "left": 40, "top": 235, "width": 331, "height": 420, "color": "#FF2A2F3F", "children": [
    {"type": "Label", "name": "lblTitle", "left": 0, "top": 10, "width": 331, "height": 40, "text": "Elevators", "textColor": "#FFFFFFFF", "textSize": 20, "gravity": "center"},
    {"type": "ScrollView", "name": "svElevators", "left": 15, "top": 60, "width": 301, "height": 345, "inner": 345}
  ]}
]}
